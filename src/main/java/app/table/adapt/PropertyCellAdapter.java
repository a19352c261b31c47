package app.table.adapt;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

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
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An adapter implementing property cell descriptors. Property columns generate cells reflecting a
 * property of some initially selected object.
 */
public class PropertyCellAdapter extends AbstractPropertyAdapter {
    private static final Logger logger = LoggerFactory.getLogger(PropertyCellAdapter.class);

    /**
     * Links are cached per descriptor under weak keys. A null link is not stored, so it is
     * recomputed on each call.
     */
    private final Map<PropertyCellDescriptor, FeatureLink> descriptorLinks = new WeakHashMap<>();
    protected IItemPropertyDescriptor cachedDescriptor;

    /**
     * Constructor.
     *
     * @param adapterFactory
     */
    public PropertyCellAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public Object evaluate(Object target, Tuple tuple) {
        PropertyCellDescriptor descriptor = (PropertyCellDescriptor) target;
        // The result is null when the tuple has no element at the descriptor's index or no link
        // can be built.
        EObject root = findElement(descriptor, tuple);
        if (root != null) {
            FeatureLink link = getFeatureLink(descriptor);
            if (link != null) {
                return getLinkedObject(link, root);
            }
        }
        return null;
    }

    @Override
    public IItemPropertyDescriptor createPropertyDescriptor(Object target, Tuple tuple, AdapterFactory adapterFactory) {
        PropertyCellDescriptor descriptor = (PropertyCellDescriptor) target;
        final EObject root = findElement(descriptor, tuple);
        if (root != null) {
            // No expected result type is known, so pass object
            return getDescriptorFor(descriptor, root, adapterFactory);
        } else {
            return null;
        }
    }

    /**
     * Create the descriptor of property values under some cell.
     */
    @Override
    public IItemPropertyDescriptor createNestedDescriptor(Object target, Tuple parent, Tuple child,
            AdapterFactory adapterFactory) {
        PropertyCellDescriptor descriptor = (PropertyCellDescriptor) target;
        final EObject root = findCellElement(descriptor, parent, child);
        if (root != null) {
            // No expected result type is known, so pass object
            return getDescriptorFor(descriptor, root, adapterFactory);
        } else {
            return null;
        }
    }

    /**
     * Get a comparator for the descriptor.
     *
     * @param target
     *            the cell descriptor
     * @return <code>null</code>
     */
    @Override
    public Comparator<?> getComparator(Object target) {
        // Property cells supply no comparator.
        return null;
    }

    protected EObject findElement(PropertyCellDescriptor descriptor, Tuple tuple) {
        // The descriptor's index selects the tuple element. An index outside the tuple is logged
        // and gives null.
        int index = descriptor.getIndex();
        EList<Element> elements = tuple.getElements();
        if (index >= 0 && index < elements.size()) {
            return elements.get(index).getObject();
        } else {
            logger.warn("Cannot determine tuple element: {}", descriptor);
            return null;
        }
    }

    protected EObject findCellElement(PropertyCellDescriptor descriptor, Tuple parent, Tuple child) {
        // Only descriptors held under STYLE_FONT_REFERENCE can be placed in a parent or child
        // tuple. Anything else is logged and gives null.
        if (descriptor.eContainingFeature() == TablePackage.Literals.STYLE_FONT_REFERENCE) {
            Tuple tuple = selectTuple((ObjectElement) descriptor.eContainer(), parent, child);
            if (tuple != null) {
                return findElement(descriptor, tuple);
            }
        }
        logger.warn("Cannot determine cell element: {}", descriptor);
        return null;
    }

    /**
     * Create a descriptor that edits the target reflecting the property expected to be returned
     * when we navigate the feature path associated to this descriptor.
     *
     * @param descriptor
     *            the cell descriptor
     * @param root
     *            the root of the linked object to look for
     * @param adapterFactory
     *            the AF to use
     * @return the final descriptor or <code>null</code> if cannot be resolved
     */
    protected IItemPropertyDescriptor getDescriptorFor(PropertyCellDescriptor descriptor, EObject root,
            AdapterFactory adapterFactory) {
        FeatureLink link = getFeatureLink(descriptor);
        if (link != null) {
            final EObject linked = getLinkedObject(link, root);
            if (linked != null) {
                return createPropertyDescriptor(descriptor, link, linked, adapterFactory);
            }
        }
        return null;
    }

    /**
     * Find the source class of the feature link at this descriptor.
     */
    protected EClass getOriginType(PropertyCellDescriptor descriptor) {
        List<EClass> types = getOriginTypes(descriptor);
        int index = descriptor.getIndex();
        if (index >= 0 && index < types.size()) {
            return types.get(index);
        } else {
            logger.warn("Cannot determine origin type: {}", descriptor);
            return null;
        }
    }

    /**
     * Find the source classes applicable to this property descriptor.
     */
    protected List<EClass> getOriginTypes(PropertyCellDescriptor descriptor) {
        // The containing feature decides where the candidate classes come from. Any other
        // container gives an empty list, so getOriginType logs and returns null.
        EStructuralFeature feature = descriptor.eContainingFeature();
        if (feature == TablePackage.Literals.STYLE_FONT_REFERENCE) {
            return getTableClasses((ObjectElement) descriptor.eContainer());
        } else if (feature == TablePackage.Literals.GRID_ROWS_REFERENCE) {
            return ((DynamicDataset) descriptor.eContainer()).getEClasses();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Of classes implied by an element (and thus directly accessible), choose the ones appropriate
     * for count or style cell descriptors.
     */
    protected List<EClass> getTableClasses(ObjectElement source) {
        // This mapping must stay in step with selectTuple. The elements reference pairs the
        // table's classes with the parent tuple. The dataset reference pairs the derived classes
        // with the child tuple.
        Setting setting = findSetting(source);
        if (setting != null) {
            EStructuralFeature feature = setting.getEStructuralFeature();
            if (feature == TablePackage.Literals.TUPLE_ELEMENTS_REFERENCE) {
                return ((Table) setting.getEObject()).getEClasses();
            } else if (feature == TablePackage.Literals.TUPLE_DATASET_REFERENCE) {
                return ((Table) setting.getEObject()).getDerivedEClasses();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Of tuples containing an element, choose the projection to use for lookups.
     */
    protected Tuple selectTuple(ObjectElement source, Tuple parent, Tuple child) {
        // The same setting as in getTableClasses decides the tuple. Null means the element is not
        // under a table through either reference.
        Setting setting = findSetting(source);
        if (setting != null) {
            EStructuralFeature feature = setting.getEStructuralFeature();
            if (feature == TablePackage.Literals.TUPLE_ELEMENTS_REFERENCE) {
                return parent;
            } else if (feature == TablePackage.Literals.TUPLE_DATASET_REFERENCE) {
                return child;
            }
        }
        return null;
    }

    protected Setting findSetting(ObjectElement source) {
        // Walk up the containers to the enclosing table
        EObject container = source;
        // The walk is capped at 100,000 levels. Deeper nesting, a container cycle or no enclosing
        // table all end with null.
        for (int i = 0; i < 100_000; i++) {
            EObject next = container.eContainer();
            if (next instanceof Table) {
                // This is the feature holding the ancestor directly below the table, not the
                // source's own containment feature.
                EReference feature = container.eContainmentFeature();
                return ((InternalEObject) next).eSetting(feature);
            } else if (next != null) {
                container = next;
            } else {
                break;
            }
        }
        return null;
    }

    protected FeatureLink getFeatureLink(PropertyCellDescriptor descriptor) {
        // getOriginType may return null, and that null is passed to FeatureLinks.create as it is.
        return descriptorLinks.computeIfAbsent(descriptor, d -> FeatureLinks.create(d, getOriginType(d)));
    }

    /**
     * Create the appropriate descriptor for editing an object property.
     *
     * @param descriptor
     *            the descriptor of the column evaluated
     * @param link
     *            the link used to resolve the linked object
     * @param object
     *            the object to define the descriptor for
     * @return the property descriptor or <code>null</code>
     */
    protected IItemPropertyDescriptor createPropertyDescriptor(PropertyCellDescriptor descriptor,
            FeatureLink link, EObject object, AdapterFactory adapterFactory) {
        IItemPropertySource propertySource = (IItemPropertySource) AdapterUtil.adapt(adapterFactory, object,
                IItemPropertySource.class);
        if (propertySource != null) {
            // The property descriptor is looked up by the feature at the link's end. A null source
            // or descriptor gives null.
            IItemPropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(object,
                    link.getFeatureEnd().getFeature());
            if (propertyDescriptor != null) {
                return new AbstractPropertyAdapter.RelativePathDescriptor(descriptor, object, propertyDescriptor);
            }
        }
        return null;
    }

    /**
     * Resolve the element to compute the property descriptor for.
     */
    protected EObject getLinkedObject(FeatureLink featureLink, EObject root) {
        // resolve must return an EObject or null, or this cast throws.
        return (EObject) featureLink.resolve(root, featureLink.getFeatureEnd());
    }

    @Override
    protected boolean isLocked(CellDescriptor target) {
        // Read-only descriptors lock their cells.
        return ((PropertyCellDescriptor) target).isReadOnly();
    }
}
