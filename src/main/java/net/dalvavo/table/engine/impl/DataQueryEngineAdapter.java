/*
 * Base adapter exposing a query object to the engine as IEngineDataQuery, with static helpers that
 * adapt an object through a factory and delegate to the result. When no adapter is found,
 * createExecutor returns null while the delete helper returns an unexecutable command.
 */
package net.dalvavo.table.engine.impl;

import lombok.extern.slf4j.Slf4j;

import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.IEngineDataQuery;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.domain.EditingDomain;

@Slf4j
public abstract class DataQueryEngineAdapter extends EngineAdapter implements IEngineDataQuery {

	/**
	 * @param adapterFactory
	 */
	public DataQueryEngineAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public static IQueryExecutor createExecutor(AdapterFactory adapterFactory, Object input) {

		Object adapter = adapterFactory.adapt(input, IEngineDataQuery.class);
		if (!(adapter instanceof IEngineDataQuery)) {
			log.warn("Can't adapt IEngineDataQuery from {}", input);
			return null;
		}
		return ((IEngineDataQuery) adapter).createExecutor(input);

	}

	public static Command createDeleteElementObjectCommand(AdapterFactory adapterFactory, EditingDomain domain,
			Object context, Tuple tuple) {

		// Adapts the context, not the tuple, so the query object decides how its element
		// is deleted.
		Object adapter = adapterFactory.adapt(context, IEngineDataQuery.class);
		if (!(adapter instanceof IEngineDataQuery)) {
			log.warn("Can't adapt IEngineDataQuery from {}", context);
			return UnexecutableCommand.INSTANCE;
		}
		return ((IEngineDataQuery) adapter).createDeleteElementObjectCommand(domain, context, tuple);
	}

	/* (非 Javadoc)
	 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#isAdapterForType(java.lang.Object)
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		// Matches only the exact IEngineDataQuery class.
		return type == IEngineDataQuery.class;
	}

}
