/*
 * Supplies the row-number pseudo-column. Only createNestedDescriptor produces anything: it picks a
 * descriptor for the parent tuple and wraps it in a RelativePathDescriptor, while evaluate and
 * createPropertyDescriptor always throw UnsupportedOperationException. When cachedDescriptor is
 * set, it is returned for every request; when it is not, a ROW_NUMBER cell gets a new
 * RowNumberDescriptor bound to the parent tuple. Cells are always locked, and the row-number
 * descriptor itself ignores writes.
 */
package app.table.adapt;

import java.util.Collection;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * An adapter that provides values for the row number pseudo-cell column descriptors.
 */
public class PseudoCellAdapter extends AbstractPropertyAdapter implements PropertyAdapter {
    /**
     * A descriptor returned in place of a newly created one, when set.
     */
    protected IItemPropertyDescriptor cachedDescriptor;

    public PseudoCellAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public IItemPropertyDescriptor createNestedDescriptor(Object target, Tuple parent, Tuple child,
            AdapterFactory adapterFactory) {
        PseudoCellDescriptor descriptor = (PseudoCellDescriptor) target;
        // The child tuple is not used, because the row number depends only on the parent row.
        return createDescriptor(descriptor, parent);
    }

    /**
     * Create a descriptor of property values under some cell.
     */
    protected IItemPropertyDescriptor createDescriptor(PseudoCellDescriptor descriptor, Tuple parent) {
        IItemPropertyDescriptor source = getDescriptor(descriptor, parent);
        // The pseudo descriptor is passed as both the column descriptor and the edited object, and
        // source is null when getDescriptor finds nothing.
        return new AbstractPropertyAdapter.RelativePathDescriptor(descriptor, descriptor, source);
    }

    protected IItemPropertyDescriptor getDescriptor(PseudoCellDescriptor descriptor, Tuple parent) {
        // A cached descriptor overrides everything, whatever the cell type.
        if (cachedDescriptor == null) {
            switch (descriptor.getCellType()) {
            case ROW_NUMBER:
                // A new descriptor is made on each call, because each one is bound to its own
                // parent tuple.
                return new RowNumberDescriptor(parent);
            default:
            }
        }
        // Reached when a descriptor is cached, or when the cell type is not ROW_NUMBER and nothing
        // is cached, in which case it is null.
        return cachedDescriptor;
    }

    @Override
    public Object evaluate(Object target, Tuple tuple) {
        throw new UnsupportedOperationException();
    }

    @Override
    public IItemPropertyDescriptor createPropertyDescriptor(Object target, Tuple tuple,
            AdapterFactory adapterFactory) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean isLocked(CellDescriptor target) {
        // Pseudo-cells are derived values, so they are locked for every target.
        return true;
    }

    /**
     * A read-only descriptor whose only real answer is the row number, with null metadata and
     * false flags.
     */
    class RowNumberDescriptor implements IItemPropertyDescriptor {

        private final Tuple parent;

        public RowNumberDescriptor(Tuple parent) {
            this.parent = parent;
        }

        /**
         * Writes are ignored because the value is computed from the row position.
         */
        @Override
        public void setPropertyValue(Object object, Object value) {
        }

        @Override
        public void resetPropertyValue(Object object) {
        }

        @Override
        public boolean isSortChoices(Object object) {
            return false;
        }

        @Override
        public boolean isPropertySet(Object object) {
            return false;
        }

        @Override
        public boolean isMultiLine(Object object) {
            return false;
        }

        @Override
        public boolean isMany(Object object) {
            return false;
        }

        @Override
        public boolean isCompatibleWith(Object object, Object anotherObject,
                IItemPropertyDescriptor anotherPropertyDescriptor) {
            return false;
        }

        @Override
        public Object getPropertyValue(Object object) {
            // Adds one to the parent's row index, so index 0 is shown as 1 and index 4 as 5.
            return parent.getRowIndex() + 1;
        }

        @Override
        public IItemLabelProvider getLabelProvider(Object object) {
            return null;
        }

        @Override
        public String getId(Object object) {
            return null;
        }

        @Override
        public Object getHelpContextIds(Object object) {
            return null;
        }

        @Override
        public String[] getFilterFlags(Object object) {
            return null;
        }

        @Override
        public Object getFeature(Object object) {
            return null;
        }

        @Override
        public String getDisplayName(Object object) {
            return null;
        }

        @Override
        public String getDescription(Object object) {
            return null;
        }

        @Override
        public Collection<?> getChoiceOfValues(Object object) {
            return null;
        }

        @Override
        public String getCategory(Object object) {
            return null;
        }

        @Override
        public boolean canSetProperty(Object object) {
            // Matches isLocked, so editors are not offered a way to change the number.
            return false;
        }
    }
}
