/*
 * Supplies property descriptors for pseudo cells, which have no model element behind them. Headers
 * are not supported at all. A body cell uses only the row tuple, and a row-number cell shows
 * that tuple's one-based index through a read-only descriptor created per call. Every pseudo cell
 * is treated as read-only.
 */
package net.dalvavo.table.engine.impl;

import java.util.Collection;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.IEngineCellDescriptor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class PseudoCellDescriptorEngineAdapter extends CellDescriptorEngineAdapter implements IEngineCellDescriptor {
    protected IItemPropertyDescriptor labelDescriptor;

    public PseudoCellDescriptorEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public Object getHeaderElement(Object cellDescriptor, Tuple columnTuple) {
        // Pseudo cells have no header element; calling this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public IItemPropertyDescriptor getHeaderPropertyDescriptor(Object cellDescriptor, Tuple columnTuple, AdapterFactory adapterFactory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public IItemPropertyDescriptor getCellPropertyDescriptor(Object cellDescriptor, Tuple rowTuple, Tuple columnTuple, AdapterFactory adapterFactory) {
        // The column tuple is ignored; only the row tuple reaches the descriptor.
        return getPropertyDescriptor((PseudoCellDescriptor) cellDescriptor, rowTuple);
    }

    protected IItemPropertyDescriptor getPropertyDescriptor(PseudoCellDescriptor cellDescriptor, Tuple tuple) {
        IItemPropertyDescriptor labelDescriptor = getLabelDescriptor(cellDescriptor, tuple);
        // The pseudo descriptor serves as both the cell descriptor and the target object of the
        // wrapper.
        return new PropertyDescriptorWrapper(cellDescriptor, cellDescriptor, labelDescriptor);
    }

    protected IItemPropertyDescriptor getLabelDescriptor(PseudoCellDescriptor cellDescriptor, Tuple tuple) {
        // While the field is null, a ROW_NUMBER cell gets a fresh RowNumberDescriptor bound to the
        // given tuple on every call, and any other cell type falls through to return the field as
        // it stands. Once the field is set, it is returned for every cell type.
        if (labelDescriptor == null) {
            switch (cellDescriptor.getCellType()) {
            case ROW_NUMBER:
                return new RowNumberDescriptor(tuple);
            default:
                break;
            }

        }
        return labelDescriptor;
    }

    @Override
    protected boolean isReadOnly(CellDescriptor cellDescriptor) {
        return true;
    }

    /**
     * Minimal descriptor whose only meaningful answer is the value. Setters do nothing,
     * canSetProperty is false, and the name, feature, label provider and choice queries return
     * null.
     */
    class RowNumberDescriptor implements IItemPropertyDescriptor {

        private final Tuple tuple;

        public RowNumberDescriptor(Tuple tuple) {
            this.tuple = tuple;
        }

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
        public boolean isCompatibleWith(Object object, Object anotherObject, IItemPropertyDescriptor anotherPropertyDescriptor) {
            return false;
        }

        @Override
        public Object getPropertyValue(Object object) {
            // Tuple indices are zero-based; adding one shows the first tuple as 1 and the second
            // as 2.
            return tuple.getIndex() + 1;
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
            return false;
        }

    }
}
