/*
 * Builds query executors and row commands for native data queries by instantiating the query's
 * Java class as a QueryExecutor.Factory and delegating to it. Nothing is cached, so every call
 * creates a fresh factory instance. A missing class fails with a NullPointerException, and
 * reflection failures are rethrown unchecked.
 */
package app.table.adapt;

import com.google.common.base.Preconditions;

import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.QueryExecutor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * An adapter supporting queries whose logic is implemented in Java.
 */
public class NativeQueryAdapter extends AbstractQueryAdapter {

    public NativeQueryAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public QueryExecutor getQueryExecutor(Object target) {
        NativeDataQuery query = (NativeDataQuery) target;
        Class<?> implementationClass = query.getJavaClass();
        Preconditions.checkNotNull(implementationClass, "The query has no implementationClass");
        try {
            // The factory is used once and discarded, so the executor cannot depend on state kept
            // in the factory between calls.
            return ((QueryExecutor.Factory) implementationClass.newInstance()).createExecutor(query);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }

    @Override
    public Command createCommand(EditingDomain domain, Object target, Tuple tuple) {
        NativeDataQuery query = (NativeDataQuery) target;
        Class<?> implementationClass = query.getJavaClass();
        Preconditions.checkNotNull(implementationClass, "The query has no implementationClass");
        try {
            // Commands use the same construction path, with the domain, query and tuple passed to
            // the factory unchanged.
            return ((QueryExecutor.Factory) implementationClass.newInstance()).createCommand(domain, query, tuple);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }

}
