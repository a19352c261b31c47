/*
 * Delegates native queries to a provider instantiated from the query's implementation class; one
 * method builds the executor and the other builds the delete command. Nothing is cached: every
 * call creates a fresh provider, so the class needs an accessible no-argument constructor, and any
 * state the provider keeps lasts one call.
 */
package net.dalvavo.table.engine.impl;

import com.google.common.base.Preconditions;

import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.edit.domain.EditingDomain;

public class NativeDataQueryEngineAdapter extends DataQueryEngineAdapter {

    public NativeDataQueryEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public IQueryExecutor createExecutor(final Object target) {
        NativeDataQuery query = (NativeDataQuery) target;
        Class<?> implementationClass = query.getImplementationClass();
        // A query without an implementation class fails here with a NullPointerException, before
        // any reflection.
        Preconditions.checkNotNull(implementationClass, "The query has no implementationClass");
        try {
            IQueryExecutor.Provider provider = (IQueryExecutor.Provider) implementationClass.newInstance();
            return provider.createExecutor(query);
        } catch (InstantiationException | IllegalAccessException e) {
            // Reflection failures become an unchecked WrappedException, and a class that is not a
            // Provider fails with ClassCastException at the cast.
            throw new WrappedException(e.getMessage(), e);
        }
    }

    @Override
    public Command createDeleteElementObjectCommand(EditingDomain editingDomain, Object target, Tuple tuple) {
        NativeDataQuery query = (NativeDataQuery) target;
        Class<?> implementationClass = query.getImplementationClass();
        Preconditions.checkNotNull(implementationClass, "The query has no implementationClass");
        try {
            IQueryExecutor.Provider provider = (IQueryExecutor.Provider) implementationClass.newInstance();
            // Deletion is left entirely to the provider, and the base class fallback is never
            // consulted.
            return provider.createDeleteElementObjectCommand(editingDomain, query, tuple);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }
}
