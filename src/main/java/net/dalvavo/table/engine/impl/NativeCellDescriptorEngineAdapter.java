/*
 * Forwards every cell-descriptor engine call for native descriptors to an evaluator instantiated
 * from the descriptor's implementation class. Evaluators are created on first use for each
 * descriptor and kept in a weak map. Later calls for the same descriptor reuse the same instance,
 * and an entry can be dropped once its descriptor is no longer strongly reachable.
 */
package net.dalvavo.table.engine.impl;

import com.google.common.base.Preconditions;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import net.dalvavo.table.ICellEvaluator;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.IEngineCellDescriptor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class NativeCellDescriptorEngineAdapter extends EngineAdapter implements IEngineCellDescriptor {

    /**
     * Weak keys let the map release an evaluator once its descriptor is no longer strongly
     * reachable.
     */
    private final Map<NativeCellDescriptor, ICellEvaluator> cellEvaluators = new WeakHashMap<>();

    public NativeCellDescriptorEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public boolean isAdapterForType(Object type) {
        // Exact match only: subtypes or other engine interfaces are not accepted by this adapter.
        return type == IEngineCellDescriptor.class;
    }

    @Override
    public Object getHeaderElement(final Object target, final Tuple tuple) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return getCellEvaluator(descriptor).getElement(descriptor, tuple);
    }

    @Override
    public IItemPropertyDescriptor getHeaderPropertyDescriptor(final Object target, final Tuple tuple, final AdapterFactory adapterFactory) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return getCellEvaluator(descriptor).getHeaderPropertyDescriptor(descriptor, tuple);
    }

    @Override
    public IItemPropertyDescriptor getCellPropertyDescriptor(final Object target, final Tuple headerTuple, final Tuple cellTuple, final AdapterFactory adapterFactory) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return getCellEvaluator(descriptor).getCellPropertyDescriptor(descriptor, headerTuple, cellTuple);
    }

    @Override
    public Comparator<?> getComparator(Object target) {
        NativeCellDescriptor descriptor = (NativeCellDescriptor) target;
        return getCellEvaluator(descriptor).getComparator(descriptor);
    }

    protected ICellEvaluator getCellEvaluator(NativeCellDescriptor descriptor) {
        // If creating the evaluator throws, computeIfAbsent records no entry, so the next call for
        // that descriptor tries again.
        return cellEvaluators.computeIfAbsent(descriptor, this::createCellEvaluator);
    }

    protected ICellEvaluator createCellEvaluator(NativeCellDescriptor descriptor) {
        Class<?> implementationClass = descriptor.getImplementationClass();
        // A descriptor without an implementation class fails here with a NullPointerException
        // carrying this message.
        Preconditions.checkNotNull(implementationClass, "The descriptor has no implementationClass");
        try {
            // The class needs an accessible no-argument constructor. Reflection failures are
            // rethrown as an unchecked WrappedException, and a class that is not an ICellEvaluator
            // fails at the cast.
            return (ICellEvaluator) implementationClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }
}
