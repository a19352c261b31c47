/*
 * Runs data queries: a Provider builds an executor for each query, and the executor maps
 * query-to-object bindings to an iterator of result objects.
 */
package net.dalvavo.table;

import java.util.Iterator;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

public interface IQueryExecutor {
	public static interface Provider {
		IQueryExecutor createExecutor(DataQuery query);

		/**
		 * Returns UnexecutableCommand.INSTANCE by default, so deletion stays disabled unless a
		 * provider overrides this method.
		 */
		default Command createDeleteElementObjectCommand(EditingDomain domain, DataQuery query, Tuple tuple) {
			return UnexecutableCommand.INSTANCE;
		}
	}

	Iterator<? extends EObject> executeQuery(EMap<DataQuery, EObject> bindings);
}
