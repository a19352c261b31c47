/*
 * Interface through which the engine gets, for a query object, an executor that yields cell
 * elements from an input. It may also give a command that deletes the query object tied to a tuple
 * element; DataQueryEngineAdapter reaches implementations by adapting the query object.
 */
package net.dalvavo.table.engine;

import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Provides Adapter of DataQuery to Engine.
 *
 */
public interface IEngineDataQuery {

	/**
	 * execute query and retrieve cell elements.
	 *
	 * @param input the input element
	 * @return {@link IQueryExecutor}
	 */
	IQueryExecutor createExecutor(Object input);

	/**
	 * Create a Command to delete the query object associated with the TupleElement
	 *
	 * @param domain  {@link EditingDomain}
	 * @param context context object
	 * @param tuple The tuple that defines the column to delete.
	 * @return delete command. If there is no corresponding object, it returns
	 *         UnexecutableCommand.
	 */
	default Command createDeleteElementObjectCommand(EditingDomain domain, Object context,
			Tuple tuple) {
		// Default for implementations that cannot delete anything: the returned command's
		// canExecute is false, so any command chained with it cannot run either.
		return UnexecutableCommand.INSTANCE;
	}

}
