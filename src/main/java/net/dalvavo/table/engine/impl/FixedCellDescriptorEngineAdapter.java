/*
 * Serves fixed cell descriptors to the table engine. It resolves the header element from where the
 * descriptor is contained, and it answers header and cell requests with the same kind of property
 * descriptor, paired with one lazily built label descriptor. Cells are always reported read-only.
 */
package net.dalvavo.table.engine.impl;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

public class FixedCellDescriptorEngineAdapter extends CellDescriptorEngineAdapter {

    /**
     * Built on first use and then shared by every descriptor this adapter instance serves, since
     * its construction does not depend on the descriptor passed in.
     */
    protected IItemPropertyDescriptor labelDescriptor;

    public FixedCellDescriptorEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public Object getHeaderElement(Object target, Tuple tuple) {
        FixedCellDescriptor descriptor = (FixedCellDescriptor) target;
        // A descriptor held in an object element's header slot stands for that element's object. A
        // descriptor held anywhere else is its own header element.
        if (descriptor.eContainmentFeature() == TablePackage.Literals.OBJECT_ELEMENT__HEADER) {
            return ((ObjectElement) descriptor.eContainer()).getObject();
        }
        return descriptor;
    }

    @Override
    public IItemPropertyDescriptor getHeaderPropertyDescriptor(Object target, Tuple tuple, AdapterFactory adapterFactory) {
        return getPropertyDescriptor((FixedCellDescriptor) target);
    }

    @Override
    public IItemPropertyDescriptor getCellPropertyDescriptor(Object target, Tuple headerTuple, Tuple cellTuple, AdapterFactory adapterFactory) {
        return getPropertyDescriptor((FixedCellDescriptor) target);
    }

    protected IItemPropertyDescriptor getPropertyDescriptor(FixedCellDescriptor descriptor) {
        IItemPropertyDescriptor labelDescriptor = getLabelDescriptor(descriptor);
        // Header and cell lookups both end here, so a fixed descriptor is described the same way
        // in both places.
        return new PropertyDescriptorWrapper(descriptor, descriptor, labelDescriptor);
    }

    @Override
    protected boolean isReadOnly(CellDescriptor descriptor) {
        // can't set value to fixed cell
        return true;
    }

    protected IItemPropertyDescriptor getLabelDescriptor(FixedCellDescriptor descriptor) {
        if (labelDescriptor == null) {
            EAttribute attribute = TablePackage.Literals.FIXED_CELL_DESCRIPTOR__LABEL;
            // ItemPropertyDescriptor takes the attribute name as display name, no description, and
            // false for isSettable, so the label cannot be edited through this descriptor.
            labelDescriptor = new ItemPropertyDescriptor(adapterFactory, attribute.getName(), null, attribute, false);
        }
        return labelDescriptor;
    }
}
