package app.table.adapt;

import com.google.common.collect.Iterables;
import com.google.common.graph.Traverser;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.QueryExecutor;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.osgi.util.NLS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Invokes recursive queries provided by a {@link DynamicDataset}.
 *
 * @see DataQuery
 */
public class DynamicDatasetAdapter extends AbstractDatasetAdapter {
  private static final Logger logger =
      LoggerFactory.getLogger(DynamicDatasetAdapter.class);

  public DynamicDatasetAdapter(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public Iterable<List<? extends EObject>> getQueryResults(
      Object dataset) {
    DynamicDataset dynamicDataset = (DynamicDataset) dataset;
    logger.debug("Preparing query execution of {}", dynamicDataset);
    List<DataQuery> queries = dynamicDataset.getQueries();
    // Sub-queries are sorted before the queries that use them. The node list is built once, but
    // every iteration starts a fresh iterator that runs the queries again.
    List<QueryNode> nodes = queries.stream()
        .sorted(createDependencyComparator(dynamicDataset))
        .map(this::createNode)
        .collect(Collectors.toList());
    // Checked only with assertions enabled; otherwise an empty list fails when the iterator is
    // created.
    assert !nodes.isEmpty() : "Dataset queries are empty";
    return () -> new QueryResultIterator(dynamicDataset, nodes);
  }

  @Override
  public Iterable<EObject> getElements(Object dataset, Tuple tuple) {
    DynamicDataset dynamicDataset = (DynamicDataset) dataset;
    assert dynamicDataset == tuple.getDataset() : "A tuple must be produced by the dataset";

    // Yields objects of distinct queries only; tuple elements line up with dataset queries by
    // index.
    return () -> new Iterator<EObject>() {
      final ListIterator<DataQuery> queryIterator = dynamicDataset.getQueries().listIterator();
      final EList<Element> elements = tuple.getElements();
      EObject nextObject;

      @Override
      public boolean hasNext() {
        // Null objects are skipped, so a distinct query without an object yields nothing.
        while (nextObject == null) {
          if (!queryIterator.hasNext()) {
            return false;
          }
          if (!queryIterator.next().isDistinct()) {
            continue;
          }
          // previousIndex is the index of the query just returned, which is also the index of its
          // element in the tuple.
          int index = queryIterator.previousIndex();
          nextObject = elements.get(index).getObject();
        }
        return true;
      }

      @Override
      public EObject next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        EObject result = nextObject;
        nextObject = null;
        return result;
      }
    };
  }

  @Override
  public List<? extends CellDescriptor> getCellDescriptors(
      Object object, Tuple tuple) {
    DynamicDataset dataset = (DynamicDataset) object;

    return dataset.eIsSet(TablePackage.Literals.GRID_ROWS_REFERENCE)
        ? dataset.getCellDescriptors()
        : Collections.emptyList();
  }

  @Override
  public List<? extends CellDescriptor> getNestedCellDescriptors(
      Object object, Tuple tuple, Tuple nestedTuple) {
    DynamicDataset dataset = (DynamicDataset) object;

    return dataset.eIsSet(TablePackage.Literals.GRID_COLUMNS_REFERENCE)
        ? dataset.getNativeCellDescriptors()
        : Collections.emptyList();
  }

  @Override
  public Comparator<?> getComparator(Object dataset, Tuple tuple) {
    DynamicDataset dynamicDataset = (DynamicDataset) dataset;
    // Uses the native cell descriptors whatever the tuple, and yields a comparator only when there
    // is exactly one.
    return getSingleComparator(dynamicDataset.getNativeCellDescriptors());
  }

  @Override
  public Command createSetCommand(EditingDomain editingDomain,
      Object dataset, Tuple tuple, int elementIndex) {
    DynamicDataset dynamicDataset = (DynamicDataset) dataset;
    assert dynamicDataset == tuple.getDataset() : "tuple dataset must be same";
    EList<DataQuery> queries = dynamicDataset.getQueries();
    // The element index equals the query index, because each result list follows the dataset query
    // order.
    if (elementIndex >= 0 && elementIndex < queries.size()) {
      DataQuery query = queries.get(elementIndex);
      Command command = AbstractQueryAdapter.createCommand(adapterFactory, editingDomain, query,
          tuple);
      // Chains the query's own command with unsetting the element; the chained command can run
      // only if both parts can.
      command = command.chain(super.createSetCommand(
          editingDomain, dynamicDataset, tuple, elementIndex));
      return command;
    }
    return UnexecutableCommand.INSTANCE;
  }

  /**
   * Create a comparator for all queries in the {@code model}.
   *
   * @see #collectDependencies(Set, DataQuery)
   */
  protected Comparator<? super DataQuery> createDependencyComparator(DynamicDataset model) {
    // Maps each query to all its transitive sub-queries. A repeated sub-query throws
    // IllegalArgumentException, and Collectors.toMap throws on duplicate queries.
    Map<DataQuery, Set<DataQuery>> dependencyMap = model.getQueries().stream()
        .collect(Collectors.toMap(
            Function.identity(),
            dataQuery -> collectDependencies(Collections.emptySet(), dataQuery)));
    // A query sorts after every query it depends on. Unrelated pairs are ordered by the last list
    // position among themselves and their sub-queries, then by their number of sub-queries, which
    // makes the order total; equal pairs keep their list order, because sorting an ordered stream
    // is stable.
    List<DataQuery> queries = model.getQueries();
    Comparator<DataQuery> position = Comparator.<DataQuery>comparingInt(query -> Math.max(queries.indexOf(query),
        dependencyMap.get(query).stream().mapToInt(queries::indexOf).max().orElse(-1)))
        .thenComparingInt(query -> dependencyMap.get(query).size());
    return (dataQuery, other) -> {
      if (dependencyMap.get(dataQuery).contains(other)) {
        return 1;
      } else if (dependencyMap.get(other).contains(dataQuery)) {
        return -1;
      }
      // note: sort is stable
      return position.compare(dataQuery, other);
    };
  }

  /** Creates a query node with the executor of the given query. */
  protected QueryNode createNode(DataQuery query) {
    // A null executor from a missing QueryAdapter makes the QueryNode constructor throw
    // NullPointerException.
    QueryExecutor executor = AbstractQueryAdapter.getQueryExecutor(adapterFactory, query);
    return new QueryNode(query, executor);
  }

  /**
   * Recursively collects all sub-queries of the given data-query and throws an illegal
   * argument exception, if a sub-query leads back to the query that uses it.
   * @param result container returned by recursive invocations
   * @param dataQuery the query to analyse, which is the argument of the very first invocation
   * @return a set of all nested dependencies
   */
  static Set<DataQuery> collectDependencies(Set<DataQuery> result, DataQuery dataQuery) {
    // result starts as Collections.emptySet(), which is immutable, so it is replaced by a HashSet
    // before the first add.
    Iterator<DataQuery> iterator = dataQuery.getSubQueries().iterator();
    while (iterator.hasNext()) {
      DataQuery subQuery = iterator.next();
      if (result.isEmpty()) {
        result = new HashSet<>();
      }
      // A sub-query reached a second time is collected once; it throws only when it leads back to
      // this query. Example: A uses B and C, both use D; D is collected once.
      if (result.add(subQuery)) {
        result = collectDependencies(result, subQuery);
      } else if (Iterables.contains(Traverser.<DataQuery>forGraph(DataQuery::getSubQueries).breadthFirst(subQuery), dataQuery)) {
        throw new IllegalArgumentException(NLS.bind("Found cyclic dependency: {0} and {1}",
            dataQuery, subQuery));
      }
    }
    return result;
  }

  /**
   * Encapsulates a {@link DataQuery} and its {@link QueryExecutor} to create a dependency node.
   */
  protected static class QueryNode {
    protected final DataQuery query;
    protected final QueryExecutor executor;

    public QueryNode(DataQuery query, QueryExecutor executor) {
      this.query = Objects.requireNonNull(query, "query");
      this.executor = Objects.requireNonNull(executor, "executor");
    }

    public DataQuery getQuery() {
      return query;
    }

    public QueryExecutor getExecutor() {
      return executor;
    }
  }

  /**
   * Iterator which traverses the queries of a dataset depth first and returns the result
   * objects of all queries for each combination.
   * <p>
   * The iterator is used by {@link #getQueryResults(Object)}
   *
   * @see #hasNext()
   * @see java.lang.Iterable
   */
  protected static class QueryResultIterator implements Iterator<List<? extends EObject>> {

    protected final DynamicDataset dataset;
    protected final List<QueryNode> queryNodes;
    /** Stores intermediate results for the current position of iteration. */
    private final EMap<DataQuery, EObject> resultMap;
    /** Stores current iterator for each query result. */
    private final Deque<Iterator<? extends EObject>> iteratorStack;
    /** Stores a full result entry for next invocation. */
    private List<EObject> pendingResults;

    public QueryResultIterator(DynamicDataset dataset, List<QueryNode> queryNodes) {
      this.dataset = Objects.requireNonNull(dataset, "dataset");
      this.queryNodes = Objects.requireNonNull(queryNodes, "queries");

      // One map slot and one stack level per query node.
      resultMap = new BasicEMap<>(queryNodes.size());
      iteratorStack = new ArrayDeque<>(queryNodes.size());

      logger.debug("Starting query execution of {}", this.dataset);

      // initialize result map with null result
      for (DataQuery query : this.dataset.getQueries()) {
        // Preloading every query in dataset order fixes the entry order; later puts replace values
        // in place, so each result list follows getQueries() order.
        resultMap.put(query, null);
      }

      // The first node's executor runs with all results null; get(0) throws on an empty node list.
      Iterator<? extends EObject> iterator =
          queryNodes.get(0).getExecutor().executeQuery(resultMap);

      iteratorStack.push(iterator);
    }

    /**
     * Check if there are more entries for the {@link #next()} operation.
     *
     * @see Iterable
     */
    @Override
    public boolean hasNext() {
      // A computed but unconsumed result is kept, so repeated hasNext calls do not advance.
      if (pendingResults != null) {
        return true;
      }
      while (true) {
        Iterator<? extends EObject> iterator = iteratorStack.getFirst();
        if (iterator.hasNext()) {
          EObject element = iterator.next();
          // The top iterator belongs to the node at stack size minus one; with three nodes and two
          // iterators stacked, that is node 1.
          QueryNode node = queryNodes.get(iteratorStack.size() - 1);
          resultMap.put(node.getQuery(), element);
          // Not yet at the last node: run the next query with the results bound so far and
          // descend.
          if (iteratorStack.size() < queryNodes.size()) {
            node = queryNodes.get(iteratorStack.size());
            QueryExecutor nextExecutor = node.getExecutor();
            iterator = nextExecutor.executeQuery(resultMap);
            iteratorStack.push(iterator);
          }
          else {
            // Every node has a value: snapshot the map values, in dataset query order, as one
            // combination.
            pendingResults = resultMap.stream()
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
            return true;
          }
        } else if (iteratorStack.size() > 1) {
          // Drop the exhausted level and clear that node's result, so a stale value is not seen by
          // the next query run.
          iteratorStack.pop();
          QueryNode node = queryNodes.get(iteratorStack.size());
          resultMap.put(node.getQuery(), null);
        } else {
          // Once the first query is exhausted, every further call returns false again.
          logger.debug("Completed query execution of {}", dataset);
          // process is complete
          return false;
        }
      }
    }

    /**
     * Returns the next entry, which are the result objects of one iteration step.
     *
     * @see Iterable
     */
    public List<EObject> nextResult() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      // Hands out the pending list and clears it, so the next call computes a new combination.
      List<EObject> result = pendingResults;
      pendingResults = null;
      return result;
    }

    /**
     * Returns the next entry, which are the result object of one iteration step.
     *
     * @see Iterable
     */
    @Override
    public List<EObject> next() {
      return nextResult();
    }
  }

}
