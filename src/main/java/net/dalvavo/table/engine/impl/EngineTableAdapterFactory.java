/*
 * Supplies engine-side adapters for table model objects. It extends the base table adapter factory
 * and adds four engine interfaces to the types it answers for. Each create hook returns an engine
 * adapter built with this factory, so every adapter can reach further adapters through the same
 * factory. adapt also drops results that do not implement the requested class.
 */
package net.dalvavo.table.engine.impl;

import java.util.Collection;
import java.util.HashSet;

import net.dalvavo.table.engine.IEngineCellDescriptor;
import net.dalvavo.table.engine.IEngineDataQuery;
import net.dalvavo.table.engine.IEngineDataset;
import net.dalvavo.table.engine.IEngineTable;
import net.dalvavo.table.util.TableAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;

public class EngineTableAdapterFactory extends TableAdapterFactory {

    /**
     * Filled once in the constructor and checked before the base factory's own type test, so
     * either source makes this factory accept a type.
     */
    protected Collection<Object> supportedTypes;

    public EngineTableAdapterFactory() {
        supportedTypes = new HashSet<>();
        supportedTypes.add(IEngineTable.class);
        supportedTypes.add(IEngineDataset.class);
        supportedTypes.add(IEngineDataQuery.class);
        supportedTypes.add(IEngineCellDescriptor.class);
    }

    @Override
    public boolean isFactoryForType(Object type) {
        return supportedTypes.contains(type) || super.isFactoryForType(type);
    }

    @Override
    public Object adapt(Object target, Object type) {
        if (isFactoryForType(type)) {
            Object result = super.adapt(target, type);
            // For a Class key, a result that does not implement that class becomes null rather
            // than an adapter of the wrong kind. For example, asking for IEngineTable on an object
            // whose adapter only implements IEngineDataset gives null. Keys that are not classes
            // pass the result through unchanged.
            return (type instanceof Class<?> && !((Class<?>) type).isInstance(result)) ? null : result;
        }
        // Unsupported types return null without reaching super.adapt, so this factory builds
        // nothing for them.
        return null;
    }

    @Override
    public Adapter createDynamicDatasetAdapter() {
        return new DynamicDatasetEngineAdapter(this);
    }

    @Override
    public Adapter createFixedCellDescriptorAdapter() {
        return new FixedCellDescriptorEngineAdapter(this);
    }

    @Override
    public Adapter createFixedDatasetAdapter() {
        return new FixedDatasetEngineAdapter(this);
    }

    @Override
    public Adapter createJoinReferenceAdapter() {
        return new JoinReferenceEngineAdapter(this);
    }

    @Override
    public Adapter createNativeCellDescriptorAdapter() {
        return new NativeCellDescriptorEngineAdapter(this);
    }

    @Override
    public Adapter createNativeDataQueryAdapter() {
        return new NativeDataQueryEngineAdapter(this);
    }

    @Override
    public Adapter createObjectDataQueryAdapter() {
        return new ObjectDataQueryEngineAdapter(this);
    }

    @Override
    public Adapter createPropertyCellDescriptorAdapter() {
        return new PropertyCellDescriptorEngineAdapter(this);
    }

    @Override
    public Adapter createPseudoCellDescriptorAdapter() {
        return new PseudoCellDescriptorEngineAdapter(this);
    }

    @Override
    public Adapter createTableAdapter() {
        return new TableEngineAdapter(this);
    }
}
