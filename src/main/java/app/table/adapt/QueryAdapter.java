package app.table.adapt;

import net.dalvavo.table.QueryExecutor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Provides the executor of a data query. Optionally creates a command for a tuple, too.
 *
 * @see DatasetAdapter#createSetCommand(EditingDomain, Object, Tuple, int)
 */
public interface QueryAdapter {
  /**
   * Returns the executor that runs the given query; DynamicDatasetAdapter passes it the results
   * bound so far.
   */
  QueryExecutor getQueryExecutor(Object query);

  /**
   * Queries that cannot edit a tuple keep this default, so a command chained from it cannot
   * execute.
   */
  default Command createCommand(EditingDomain editingDomain, Object query, Tuple tuple) {
    return UnexecutableCommand.INSTANCE;
  }
}
