package app.table.adapt;

import net.dalvavo.table.QueryExecutor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for {@link QueryAdapter} adapters, with static helpers that look up the adapter
 * of a query in an adapter factory.
 */
public abstract class AbstractQueryAdapter extends AbstractEngineAdapter implements QueryAdapter {
  private static final Logger logger =
      LoggerFactory.getLogger(AbstractQueryAdapter.class);

  public AbstractQueryAdapter(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /** Get the query execution instance for the given query. */
  public static QueryExecutor getQueryExecutor(AdapterFactory adapterFactory, Object query) {
    // Returns null when no QueryAdapter is found; the QueryNode constructor in
    // DynamicDatasetAdapter rejects a null executor.
    Object adapter = adapterFactory.adapt(query, QueryAdapter.class);
    if (adapter instanceof QueryAdapter) {
      return ((QueryAdapter) adapter).getQueryExecutor(query);
    }
    logger.warn("Can't adapt IEngineDataQuery from {}", query);
    return null;
  }

  /** Creates the command of the given query for the given tuple. */
  public static Command createCommand(AdapterFactory adapterFactory,
      EditingDomain editingDomain, Object query, Tuple tuple) {
    // Falls back to an unexecutable command instead of null, so callers can chain the result
    // without a null check.
    Object adapter = adapterFactory.adapt(query, QueryAdapter.class);
    if (adapter instanceof QueryAdapter) {
      return ((QueryAdapter) adapter).createCommand(editingDomain, query, tuple);
    }
    logger.warn("Can't adapt IEngineDataQuery from {}", query);
    return UnexecutableCommand.INSTANCE;
  }

  @Override
  public boolean isAdapterForType(Object type) {
    // Identity check on the interface, matching the type the factory is asked for.
    return type == QueryAdapter.class;
  }
}
