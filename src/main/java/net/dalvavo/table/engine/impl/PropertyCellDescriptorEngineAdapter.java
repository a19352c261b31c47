/*
 * Resolves what a property cell shows. Given a cell descriptor and the column and row tuples, it
 * picks one element of a tuple by the descriptor's origin index. It follows the descriptor's
 * feature path from that element to a referenced object. It then returns that object's property
 * descriptor for the path's last feature, wrapped together with the cell descriptor. Header
 * lookups use the column tuple directly. Body cells first find the Table ancestor of the
 * descriptor's containing ObjectElement to choose between the column and row tuple. Feature paths
 * are computed lazily per descriptor from the origin's type and kept in one weak cache shared by
 * every lookup.
 */
package net.dalvavo.table.engine.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.dalvavo.emf.common.notify.EFeaturePath;
import net.dalvavo.emf.edit.provider.ItemProviders;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.Table;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertyCellDescriptorEngineAdapter extends CellDescriptorEngineAdapter {
    private static final Logger LOGGER = LoggerFactory.getLogger(PropertyCellDescriptorEngineAdapter.class);

    /**
     * Keys are held weakly, so a cached path disappears once its descriptor is no longer reachable
     * elsewhere; the map is not synchronized.
     */
    private final Map<PropertyCellDescriptor, EFeaturePath> eFeaturePaths = new WeakHashMap<>();
    protected IItemPropertyDescriptor labelDescriptor;

    public PropertyCellDescriptorEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public Object getHeaderElement(Object cellDescriptor, Tuple columnTuple) {
        final PropertyCellDescriptor descriptor = (PropertyCellDescriptor) cellDescriptor;
        // Null when the origin index is outside the column tuple, in which case a warning has
        // already been logged.
        EObject originElement = getTupleElement(descriptor, columnTuple);
        if (originElement != null) {
            EFeaturePath eFeaturePath = getEFeaturePath(descriptor);
            if (eFeaturePath != null) {
                // The header element is the object reached by following the feature path from the
                // origin element, not the origin element itself.
                return getReference(eFeaturePath, originElement);
            }
        }
        return null;
    }

    @Override
    public IItemPropertyDescriptor getHeaderPropertyDescriptor(Object cellDescriptor, Tuple columnTuple, AdapterFactory adapterFactory) {
        final PropertyCellDescriptor descriptor = (PropertyCellDescriptor) cellDescriptor;
        EObject originElement = getTupleElement(descriptor, columnTuple);
        if (originElement != null) {
            return getPropertyDescriptor(descriptor, originElement, adapterFactory);
        }
        return null;
    }

    @Override
    public IItemPropertyDescriptor getCellPropertyDescriptor(Object cellDescriptor, Tuple rowTuple, Tuple columnTuple,
            AdapterFactory adapterFactory) {
        final PropertyCellDescriptor descriptor = (PropertyCellDescriptor) cellDescriptor;
        // For body cells the element comes from whichever tuple getOppositeTuple selects, not
        // always from the row tuple.
        EObject cellElement = getCellElement(descriptor, rowTuple, columnTuple);
        if (cellElement != null) {
            return getPropertyDescriptor(descriptor, cellElement, adapterFactory);
        }
        return null;
    }

    @Override
    public Comparator<?> getComparator(Object cellDescriptor) {
        // No comparator is supplied for property cells; callers receive null.
        return null;
    }

    /**
     * Reads the element at the descriptor's origin index. For example, origin 1 on a tuple with
     * elements [a, b] returns b's object, while origin 2 or -1 logs a warning and yields null.
     */
    protected EObject getTupleElement(PropertyCellDescriptor cellDescriptor, Tuple tuple) {
        int origin = cellDescriptor.getOrigin();
        EList<Element> elements = tuple.getElements();

        if (origin >= 0 && origin < elements.size()) {
            return elements.get(origin).getObject();
        }

        LOGGER.warn("Cannot determine tuple element: {}", cellDescriptor);
        return null;
    }

    protected EObject getCellElement(PropertyCellDescriptor cellDescriptor, Tuple rowTuple, Tuple columnTuple) {
        // Only descriptors held directly in an ObjectElement's cell feature can be placed in the
        // grid; any other container, including a dynamic dataset header, logs a warning and
        // returns null.
        EStructuralFeature containingFeature = cellDescriptor.eContainingFeature();
        if (containingFeature == TablePackage.Literals.OBJECT_ELEMENT__CELL) {
            Tuple oppositeTuple = getOppositeTuple((ObjectElement) cellDescriptor.eContainer(), rowTuple, columnTuple);
            if (oppositeTuple != null) {
                return getTupleElement(cellDescriptor, oppositeTuple);
            }
        }

        LOGGER.warn("Cannot determine cell element: {}", cellDescriptor);
        return null;
    }

    protected IItemPropertyDescriptor getPropertyDescriptor(PropertyCellDescriptor cellDescriptor, EObject element,
            AdapterFactory adapterFactory) {
        // Returns null when the path cannot be built, when following it from the element yields
        // null, or when no property source or descriptor exists for the reached object.
        EFeaturePath eFeaturePath = getEFeaturePath(cellDescriptor);
        if (eFeaturePath != null) {
            EObject reference = getReference(eFeaturePath, element);
            if (reference != null) {
                return getPropertyDescriptor(cellDescriptor, eFeaturePath, reference, adapterFactory);
            }
        }
        return null;
    }

    protected EClass getOriginType(PropertyCellDescriptor cellDescriptor) {
        // The tuple types list is indexed by the same origin as the tuple elements, so the type at
        // that position is the class the feature path starts from.
        List<EClass> tupleTypes = getTupleTypes(cellDescriptor);

        int origin = cellDescriptor.getOrigin();
        if (origin >= 0 && origin < tupleTypes.size()) {
            return tupleTypes.get(origin);
        }

        LOGGER.warn("Cannot determine origin type: {}", cellDescriptor);
        return null;
    }

    /**
     * Descriptors in an ObjectElement cell take the types of the tuples on the other table
     * dimension, and descriptors in a dynamic dataset header take that dataset's own tuple types.
     * All other containers give an empty list, which makes getOriginType return null.
     */
    protected List<EClass> getTupleTypes(PropertyCellDescriptor cellDescriptor) {
        EStructuralFeature containingFeature = cellDescriptor.eContainingFeature();
        if (containingFeature == TablePackage.Literals.OBJECT_ELEMENT__CELL) {
            return getOppositeTupleTypes((ObjectElement) cellDescriptor.eContainer());
        }
        if (containingFeature == TablePackage.Literals.DYNAMIC_DATASET__HEADER) {
            return ((DynamicDataset) cellDescriptor.eContainer()).getTupleTypes();
        }

        return Collections.emptyList();
    }

    protected List<EClass> getOppositeTupleTypes(ObjectElement cell) {
        // An ObjectElement contained under the table's column feature gets the row tuple types,
        // and one under the row feature gets the column tuple types.
        EStructuralFeature.Setting datasetDimension = getDatasetDimension(cell);
        if (datasetDimension != null) {
            EStructuralFeature datasetFeature = datasetDimension.getEStructuralFeature();
            if (datasetFeature == TablePackage.Literals.TABLE__COLUMN) {
                return ((Table) datasetDimension.getEObject()).getRowTupleTypes();
            }
            if (datasetFeature == TablePackage.Literals.TABLE__ROW) {
                return ((Table) datasetDimension.getEObject()).getColumnTupleTypes();
            }
        }

        return Collections.emptyList();
    }

    protected Tuple getOppositeTuple(ObjectElement cell, Tuple rowTuple, Tuple columnTuple) {
        // Returns the row tuple when the ObjectElement sits under the table's column feature
        // and the column tuple when it sits under the row feature, as getOppositeTupleTypes
        // does; anything else gives null.
        EStructuralFeature.Setting datasetDimension = getDatasetDimension(cell);
        if (datasetDimension != null) {
            EStructuralFeature datasetFeature = datasetDimension.getEStructuralFeature();
            if (datasetFeature == TablePackage.Literals.TABLE__COLUMN) {
                return rowTuple;
            }
            if (datasetFeature == TablePackage.Literals.TABLE__ROW) {
                return columnTuple;
            }
        }

        return null;
    }

    /**
     * The result is the table's setting for the feature that contains the path's direct child of
     * the table, which tells whether the cell belongs to the column or the row side. Null if no
     * ancestor is a Table or the bound of 100000 steps is reached.
     */
    protected EStructuralFeature.Setting getDatasetDimension(ObjectElement cell) {
        EObject o = cell;
        // walk up the containment hierarchy (bounded) until the owning table is found
        for (int i = 0; i < 100000; i++) {
            EObject parent = o.eContainer();
            if (parent instanceof Table) {
                EReference feature = o.eContainmentFeature();
                return ((InternalEObject) parent).eSetting(feature);
            }
            if (parent == null) {
                break;
            }
            o = parent;
        }
        return null;
    }

    protected EFeaturePath getEFeaturePath(PropertyCellDescriptor cellDescriptor) {
        // If createEFeaturePath returns null, computeIfAbsent stores nothing, so the path is
        // retried on the next call instead of being cached as missing.
        return eFeaturePaths.computeIfAbsent(cellDescriptor, d -> {
            EClass type = getOriginType(cellDescriptor);
            return buildFeaturePath(d, type);
        });
    }

    protected IItemPropertyDescriptor getPropertyDescriptor(PropertyCellDescriptor cellDescriptor, EFeaturePath eFeaturePath,
        EObject reference, AdapterFactory adapterFactory) {
        // The reached object is adapted through the given factory. Only the path's last feature is
        // looked up, so the earlier segments serve only to reach that object.
        IItemPropertySource propertySource = ItemProviders.adapt(adapterFactory, reference,
                IItemPropertySource.class);
        if (propertySource != null) {
            IItemPropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(reference, eFeaturePath.getLast()
                .getFeature());
            if (propertyDescriptor != null) {
                // Wrapping keeps the cell descriptor and the reached object alongside the EMF
                // descriptor.
                return new PropertyDescriptorWrapper(cellDescriptor, reference, propertyDescriptor);
            }
        }
        return null;
    }

    protected EObject getReference(EFeaturePath eFeaturePath, EObject origin) {
        // The result is cast to EObject, so a non-null result of any other type fails here with
        // ClassCastException.
        return (EObject) eFeaturePath.getReference(origin, eFeaturePath.getLast());
    }

    @Override
    protected boolean isReadOnly(CellDescriptor cellDescriptor) {
        // Editability comes straight from the descriptor's own read-only flag.
        return ((PropertyCellDescriptor) cellDescriptor).isReadOnly();
    }
}
