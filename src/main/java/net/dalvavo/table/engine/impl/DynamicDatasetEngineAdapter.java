/*
 * Produces the rows of a dynamic dataset by running its queries as nested loops. The queries are
 * ordered so each comes after those it depends on, and each is paired with an executor. Generator
 * then walks them depth first, passing every executor the objects already chosen for earlier
 * queries. Each complete combination becomes one tuple whose objects follow the dataset's query
 * order. Headers, cells and distinguishable elements are read straight from the dataset; deletion
 * removes the query's object and then unsets the tuple element.
 */
package net.dalvavo.table.engine.impl;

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
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.IQueryExecutor;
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

/**
 * DynamicDatasetからデータの集合を取り出します
 *
 */
@Slf4j
public class DynamicDatasetEngineAdapter extends DatasetEngineAdapter {

	/**
	 * @param adapterFactory
	 */
	public DynamicDatasetEngineAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Iterable<List<? extends EObject>> getTuples(Object input) {
		final DynamicDataset dataset = (DynamicDataset) input;
		log.debug("Preparing query execution of {}", dataset);

		// The comparator is built eagerly here, so a dependency reported as cyclic throws
		// IllegalArgumentException from this call; executors are created once, not per iteration.
		final List<Query> queries = dataset.getQueries().stream().sorted(getQueryComparator(dataset))
				.map(this::prepareQuery).collect(Collectors.toList());

		assert !queries.isEmpty() : "Dataset queries are empty";

		// Each iteration starts a new Generator, so the queries run again every time the Iterable
		// is iterated.
		return () -> new Generator(dataset, queries);
	}

	@Override
	public Iterable<EObject> getDistinguishableElements(Object input, Tuple rowGrouping) {
		final DynamicDataset dataset = (DynamicDataset) input;
		assert (dataset == rowGrouping.getDataset()) : "A tuple must be produced by the dataset";

		// Walks the dataset's queries in order and, for each distinguishable one, yields the row
		// grouping's element at the same index, so the elements must line up with getQueries().
		// Because the loop keeps searching while next is null, empty elements are skipped: queries
		// A and C distinguishable with element objects a, b and null yield only a.
		return () -> new Iterator<EObject>() {
			final ListIterator<DataQuery> queryIterator = dataset.getQueries().listIterator();
			final EList<Element> elements = rowGrouping.getElements();

			EObject next;

			@Override
			public boolean hasNext() {
				while (next == null) {
					if (!queryIterator.hasNext()) {
						return false;
					}
					DataQuery query = queryIterator.next();
					if (query.isDistinguishable()) {
						next = elements.get(queryIterator.previousIndex()).getObject();
					}
				}
				return true;
			}

			public EObject nextElement() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				EObject next = this.next;
				this.next = null;
				return next;
			}

			@Override
			public EObject next() {
				return nextElement();
			}
		};
	}

	@Override
	public List<? extends CellDescriptor> getHeaderDescriptors(Object input, Tuple rowGrouping) {
		DynamicDataset dataset = (DynamicDataset) input;
		// Only when the HEADER feature is set; otherwise an empty list.
		if (dataset.eIsSet(TablePackage.Literals.DYNAMIC_DATASET__HEADER)) {
			return dataset.getHeaders();
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public List<? extends CellDescriptor> getCellDescriptors(Object input, Tuple rowGrouping, Tuple rowData) {
		DynamicDataset dataset = (DynamicDataset) input;
		if (dataset.eIsSet(TablePackage.Literals.DYNAMIC_DATASET__CELL)) {
			return dataset.getCells();
		} else {
			return Collections.emptyList();
		}
	}

	/* (非 Javadoc)
	 * @see net.dalvavo.table.engine.IEngineDataset#getCellComparator(java.lang.Object, net.dalvavo.table.Tuple)
	 */
	@Override
	public Comparator<?> getCellComparator(Object input, Tuple rowGrouping) {
		DynamicDataset dataset = (DynamicDataset) input;
		// rowGrouping is ignored; a comparator exists only when the dataset has exactly one cell
		// descriptor.
		return getCellComparator(dataset.getCells());
	}

	@Override
	public Command createDeleteTupleElementCommand(EditingDomain domain, Object dataset, Tuple tuple, int tupleIndex) {
		DynamicDataset dynamicDataset = (DynamicDataset) dataset;
		assert (dataset == tuple.getDataset()) : "tuple dataset must be same";

		EList<DataQuery> queries = dynamicDataset.getQueries();
		// tupleIndex indexes the dataset's queries, relying on tuple elements being in query
		// order.
		if (!(tupleIndex >= 0 && tupleIndex < queries.size())) {
			return UnexecutableCommand.INSTANCE; // should be assertion
		}

		// queryのオブジェクトを削除するコマンドを作成
		DataQuery dataQuery = queries.get(tupleIndex);
		// The query adapter's delete command runs first, then the base unset of the tuple element;
		// if either part cannot execute, the chained command cannot either, which includes the
		// default unexecutable delete.
		return DataQueryEngineAdapter.createDeleteElementObjectCommand(adapterFactory, domain, dataQuery, tuple)
				.chain(super.createDeleteTupleElementCommand(domain, dataset, tuple, tupleIndex));
	}

	/**
	 * Returns a Comparator for sorting queries by dependencies
	 *
	 * @param dataset
	 *            an dataset to sort queries
	 * @return a Comparator for sorting queries by dependencies
	 */
	protected Comparator<? super DataQuery> getQueryComparator(final DynamicDataset dataset) {

		// Each query maps to the full set of queries it depends on, directly or indirectly;
		// Collectors.toMap throws IllegalStateException if the same query appears twice in the
		// list.
		final Map<DataQuery, Set<DataQuery>> dependencies = dataset.getQueries().stream()
				.collect(Collectors.toMap(Function.identity(), query -> collectDependencies(Collections.emptySet(), query)));

		// Unrelated queries are ordered by the last list position among themselves and their
		// dependencies, then by their number of dependencies. This orders every query after its
		// dependencies, so the order is total; equal queries keep their list order under the
		// stable stream sort. Example: with C, B, A listed and C depending on A, the order is B, A, C.
		final List<DataQuery> queries = dataset.getQueries();
		final Comparator<DataQuery> position = Comparator.<DataQuery> comparingInt(query -> Math.max(queries.indexOf(query),
				dependencies.get(query).stream().mapToInt(queries::indexOf).max().orElse(-1)))
				.thenComparingInt(query -> dependencies.get(query).size());
		return (o1, o2) -> {
			if (dependencies.get(o1).contains(o2)) {
				// o1 depends on o2 so o1 must be later than o2
				return 1;
			} else if (dependencies.get(o2).contains(o1)) {
				// o2 depends on o1 so o2 must be later than o1
				return -1;
			} else {
				return position.compare(o1, o2);
			}
		};
	}

	/**
	 * Wrap the given query together with its executor
	 *
	 * @param query
	 *            a query to wrap
	 * @return a query
	 */
	protected Query prepareQuery(final DataQuery query) {
		// The helper returns null when the query has no IEngineDataQuery adapter; Query's @NonNull
		// check then throws NullPointerException.
		IQueryExecutor executor = DataQueryEngineAdapter.createExecutor(adapterFactory, query);
		return new Query(query, executor);
	}

	/**
	 * Adds every direct and indirect dependency of query to the set and returns it. The shared
	 * empty set is replaced by a HashSet only when a first dependency appears, so queries with
	 * none map to that empty set. A dependency reached a second time is collected once; only one
	 * that leads back to the query raises IllegalArgumentException reported as a cyclic
	 * dependency.
	 */
	static Set<DataQuery> collectDependencies(Set<DataQuery> dependencies, DataQuery query) {
		for (DataQuery dependency : query.getDependencies()) {
			if (dependencies.isEmpty()) {
				// avoid creating empty set each time
				dependencies = new HashSet<>();
			}
			if (dependencies.add(dependency)) {
				dependencies = collectDependencies(dependencies, dependency);
			} else if (Iterables.contains(Traverser.<DataQuery> forGraph(DataQuery::getDependencies).breadthFirst(dependency), query)) {
				String message = NLS.bind("Found cyclic dependency: {0} and {1}", query, dependency);
				throw new IllegalArgumentException(message);
			}
		}
		return dependencies;
	}

	protected static class Query {
		protected final DataQuery query;
		protected final IQueryExecutor executor;

		public Query(@NonNull DataQuery query, @NonNull IQueryExecutor executor) {
			this.query = query;
			this.executor = executor;
		}

		public DataQuery getQuery() {
			return query;
		}

		public IQueryExecutor getExecutor() {
			return executor;
		}
	}

	/**
	 * Depth-first iterator over all combinations of query results. The deque holds one result
	 * iterator per query level with the deepest on top. queryObjects holds each query's current
	 * object, null when none is chosen, and is handed to each executor so later queries can read
	 * earlier choices.
	 */
	protected static class Generator implements Iterator<List<? extends EObject>> {

		protected final DynamicDataset dataset;
		protected final List<Query> queries;

		private final EMap<DataQuery, EObject> queryObjects;
		private final Deque<Iterator<? extends EObject>> iterators;
		private List<EObject> nextTuple;

		public Generator(@NonNull DynamicDataset dataset, @NonNull List<Query> queries) {

			this.dataset = dataset;
			this.queries = queries;

			// Pre-filled below with every query in the dataset's order, so the map's order, and
			// with it each tuple's element order, follows getQueries() rather than the sorted
			// list.
			this.queryObjects = new BasicEMap<>(queries.size());
			this.iterators = new ArrayDeque<>(queries.size());

			log.debug("Starting query execution of {}", dataset);

			for (DataQuery query : dataset.getQueries()) {
				queryObjects.put(query, null);
			}

			// Only the first sorted query starts; an empty query list makes get(0) throw
			// IndexOutOfBoundsException.
			iterators.push(queries.get(0).getExecutor().executeQuery(queryObjects));
		}

		@Override
		public boolean hasNext() {
			// A tuple found but not yet taken by next() is reported again without advancing.
			if (nextTuple != null) {
				return true;
			}

			while (true) {

				Iterator<? extends EObject> iterator = iterators.getFirst();

				if (iterator.hasNext()) {

					EObject nextQueryObject = iterator.next();
					// The deque's size is the level of its top iterator, so size minus one is the
					// index of that level's query.
					Query lastQuery = queries.get(iterators.size() - 1);

					queryObjects.put(lastQuery.getQuery(), nextQueryObject);

					// Example with queries A and B: A yields a1, so B's executor runs with A=a1
					// and is pushed; B then yields b1, the deque size equals the query count, and
					// [a1, b1] is emitted.
					if (iterators.size() < queries.size()) {

						IQueryExecutor nextExecutor = queries.get(iterators.size()).getExecutor();
						iterators.push(nextExecutor.executeQuery(queryObjects));

					} else {

						// A new list per tuple, copying the current values in map order while the
						// map itself keeps changing.
						nextTuple = queryObjects.stream().map(Map.Entry::getValue).collect(Collectors.toList());
						return true;
					}

				} else if (iterators.size() > 1) {

					// The deeper level is exhausted: drop it and clear its query's object so the
					// next executor call sees no stale value, then go on with the parent level's
					// next object.
					iterators.pop();

					DataQuery exhaustedQuery = queries.get(iterators.size()).getQuery();
					queryObjects.put(exhaustedQuery, null);

				} else {

					log.debug("Completed query execution of {}", dataset);
					// Only the first level remains and it is exhausted; it stays on the deque, so
					// later calls end here too.
					return false;
				}
			}
		}

		@Override
		public List<EObject> next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}
			List<EObject> next = nextTuple;
			// Clearing nextTuple lets the following hasNext advance to a new combination.
			nextTuple = null;
			return next;
		}
	}

}
