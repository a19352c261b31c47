/*
 * Runs a DataQuery with parameter objects keyed by query and yields EObjects; the nested Factory
 * builds one executor per query.
 */
package net.dalvavo.table;

import java.util.Iterator;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

public interface QueryExecutor {
	Iterator<? extends EObject> executeQuery(EMap<DataQuery, EObject> parameters);

	public interface Factory {
		QueryExecutor createExecutor(DataQuery query);

		/**
		 * Returns a command whose canExecute is false, so a factory that does not override this
		 * method offers no edit for a tuple.
		 */
		default Command createCommand(EditingDomain domain, DataQuery query, Tuple tuple) {
			return UnexecutableCommand.INSTANCE;
		}
	}
}
