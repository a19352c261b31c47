/*
 * Serves cell values, property descriptors, nested descriptors and comparators for native cell
 * descriptors by handing each request to a CellPropertyProvider built by reflection from the
 * descriptor's Java class. Each of the four public methods casts the target and goes through
 * implementationFor, which creates the provider on first use and reuses it afterwards. Providers
 * are kept in a weak map keyed by descriptor, so an entry can be dropped once its descriptor is no
 * longer strongly reachable. isAdapterForType accepts only PropertyAdapter.class.
 */
package app.table.adapt;

import com.google.common.base.Preconditions;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import net.dalvavo.table.CellPropertyProvider;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * An adapter supporting columns whose logic is implemented in Java.
 */
public class NativeCellAdapter extends AbstractEngineAdapter implements PropertyAdapter {
    /**
     * Weak keys let a provider be collected together with its descriptor, so a later lookup builds
     * a new instance.
     */
    private final Map<NativeCellDescriptor, CellPropertyProvider> implementations = new WeakHashMap<>();

    public NativeCellAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public boolean isAdapterForType(Object type) {
        // Identity check on the class object, so any other type, including supertypes, gets false.
        return type == PropertyAdapter.class;
    }

    @Override
    public Object evaluate(Object target, Tuple tuple) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return implementationFor(descriptor).getCellValue(descriptor, tuple);
    }

    @Override
    public IItemPropertyDescriptor createPropertyDescriptor(Object target, Tuple tuple, AdapterFactory adapterFactory) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return implementationFor(descriptor).getCellPropertyDescriptor(descriptor, tuple);
    }

    @Override
    public IItemPropertyDescriptor createNestedDescriptor(Object target, Tuple parent, Tuple child,
            AdapterFactory adapterFactory) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return implementationFor(descriptor).getTuplePropertyDescriptor(descriptor, parent, child);
    }

    /**
     * Get the comparator of the descriptor.
     *
     * @param target the cell descriptor
     * @return the comparator
     */
    @Override
    public Comparator<?> getComparator(Object target) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return implementationFor(descriptor).getCellComparator(descriptor);
    }

    protected CellPropertyProvider implementationFor(NativeCellDescriptor descriptor) {
        // If instantiate throws, computeIfAbsent stores nothing and the exception propagates, so
        // the next call tries again.
        return implementations.computeIfAbsent(descriptor, this::instantiate);
    }

    protected CellPropertyProvider instantiate(NativeCellDescriptor descriptor) {
        Class<?> implementationClass = descriptor.getJavaClass();
        // A descriptor without a class fails here with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(implementationClass, "The descriptor has no implementationClass");
        try {
            // Needs an accessible no-argument constructor, and a class that does not implement
            // CellPropertyProvider fails with a ClassCastException.
            return (CellPropertyProvider) implementationClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // Turns the checked reflection exceptions into an unchecked one, so callers need no
            // throws clause.
            throw new WrappedException(e.getMessage(), e);
        }
    }
}
