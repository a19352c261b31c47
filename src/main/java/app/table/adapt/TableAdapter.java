package app.table.adapt;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.dalvavo.table.Cell;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter to maintain table modeling elements.
 */
public class TableAdapter extends AbstractEngineAdapter implements GridAdapter {

	/**
	 * Shared by both static helpers below, which report objects that cannot be adapted here
	 * instead of throwing.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(TableAdapter.class);

	public TableAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Returns null, after a warning, when the factory yields no GridAdapter for the object, so
	 * callers must check the result.
	 */
	public static Grid toGrid(AdapterFactory adapterFactory, Object object, boolean visible) {
		Object adapter = adapterFactory.adapt(object, GridAdapter.class);
		if (!(adapter instanceof GridAdapter)) {
			LOG.warn("Can't adapt IEngineTable from {}", object);
			return null;
		}
		var gridAdapter = (GridAdapter) adapter;
		return gridAdapter.createGrid(object, visible);
	}

	/**
	 * Returns null, not an empty iterable, when the object cannot be adapted.
	 */
	public static Iterable<Tuple> toTuples(AdapterFactory adapterFactory, Object object, List<Dataset> datasets) {
		Object adapter = adapterFactory.adapt(object, GridAdapter.class);
		if (!(adapter instanceof GridAdapter)) {
			LOG.warn("Can't adapt IEngineTable from {}", object);
			return null;
		}
		var gridAdapter = (GridAdapter) adapter;
		return gridAdapter.getTuples(object, datasets);
	}

	/**
	 * Matches GridAdapter.class by identity only, so requests for any other type, including
	 * subtypes, are declined.
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		return type == GridAdapter.class;
	}

	/**
	 * Creates a new grid for the source table.
	 *
	 * @param object a source table to build a grid; must be instance of {@link Table}
	 * @param visible whether to create visible grid
	 * @return a created grid; never be {@code null}
	 */
	@Override
	public Grid createGrid(Object object, boolean visible) {
		// A non-null object that is not a Table fails here with ClassCastException.
		var table = (Table) Objects.requireNonNull(object, "object");
		var grid = newGrid();
		grid.setVisible(visible);

		grid.setTable(table);

		// Hidden tuples come from getDatasets and summary tuples from getAllDatasets; each line
		// runs the dataset queries again, so the two lists hold separate Tuple instances.
		Iterables.addAll(grid.getHiddenTuples(), getTuples(table, table.getDatasets()));
		Iterables.addAll(grid.getSummaryTuples(), getTuples(table, table.getAllDatasets()));

		return grid;
	}

	/**
	 * Returns the sequence of tuples resolved by the source table and datasets.
	 *
	 * @param object a source table
	 * @param datasets datasets of the table to be resolved
	 * @return a sequence of tuples; never be {@code null}
	 */
	@Override
	public Iterable<Tuple> getTuples(Object object, List<Dataset> datasets) {
		// The result is a lazy view: each iteration reruns createTuple and yields new Tuple
		// instances. Compare tuples with getTupleEquivalence, not equals.
		Objects.requireNonNull(object, "object");
		Objects.requireNonNull(datasets, "datasets");
		List<Iterable<Tuple>> iterables = new ArrayList<>(datasets.size());
		for (var dataset : datasets) {
			var result = AbstractDatasetAdapter.getQueryResults(adapterFactory, dataset);
			var tuples = Iterables.transform(result, list -> createTuple(dataset, list));
			iterables.add(tuples);
		}

		// A single dataset is returned without a concat wrapper. An empty dataset list gives an
		// empty iterable.
		if (iterables.size() == 1) {
			return iterables.get(0);
		} else {
			return Iterables.concat(iterables);
		}
	}

	@Override
	public Equivalence<Tuple> getTupleEquivalence(Object object) {
		return TupleEquivalence.INSTANCE;
	}

	/**
	 * Element order follows the query row, and TupleEquivalence compares elements by position.
	 */
	protected Tuple createTuple(Dataset dataset, List<? extends EObject> objects) {
		// Because getTuples is lazy, an empty row fails during iteration rather than inside
		// getTuples.
		Preconditions.checkArgument(!objects.isEmpty(), "objects must not be empty");
		var tuple = newTuple();
		var elements = tuple.getElements();
		for (var object : objects) {
			elements.add(TableFactory.INSTANCE.createElementFor(object));
		}
		tuple.setDataset(dataset);
		return tuple;
	}

	/**
	 * Synchronize the existing tuples with the new tuples.
	 * @param existingTuples a list of existing tuples to be updated
	 * @param newTuples a new tuples to be synchronized
	 */
	protected void syncTuples(EList<Tuple> existingTuples, Iterable<Tuple> newTuples) {
		// Reorders existingTuples in place to follow newTuples, reusing equivalent existing instances.
		// For example, [A,B,C] synced with [C',D,A'], where C'≡C and A'≡A: C moves to 0, D is
		// inserted at 1 and A stays at 2, giving [C,D,A,B]. Trimming then gives [C,D,A]. Positions
		// below index are always final, and unmatched old tuples collect after it.
		Map<Object, Object> tupleMap = new HashMap<>();
		for (var existing : existingTuples) {
			indexTuple(tupleMap, existing);
		}
		int index = 0;
		for (var newTuple : newTuples) {
			var matched = takeIndexedTuple(tupleMap, newTuple);
			if (matched == null) {
				existingTuples.add(index++, newTuple);
			} else {
				existingTuples.move(index++, matched);
			}
		}
		// Trailing entries are the existing tuples that nothing matched. Removing from the end
		// avoids shifting the list.
		while (existingTuples.size() > index) {
			existingTuples.remove(existingTuples.size() - 1);
		}
	}

	protected Grid newGrid() {
		return TableFactory.INSTANCE.createGrid();
	}

	protected Tuple newTuple() {
		return TableFactory.INSTANCE.createTuple();
	}

	protected Row newRow() {
		return TableFactory.INSTANCE.createRow();
	}

	protected Cell newCell() {
		return TableFactory.INSTANCE.createCell();
	}

	/*
	 * tupleMap:
	 *   1. Object (wrapped tuple) --> List<Tuple> if duplicated
	 *   2. Object (wrapped tuple) --> Tuple
	 */
	@SuppressWarnings("unchecked")
	void indexTuple(Map<Object, Object> tupleMap, Tuple tuple) {
		// The first tuple is stored bare. A second equivalent tuple turns the entry into a list
		// that keeps insertion order, so duplicates are reused first come, first served.
		var wrapper = TupleEquivalence.INSTANCE.wrap(tuple);
		var previous = tupleMap.putIfAbsent(wrapper, tuple);
		if (previous instanceof Tuple) {
			var tuples = new ArrayList<Tuple>();
			tupleMap.put(wrapper, tuples);
			tuples.add((Tuple) previous);
			tuples.add(tuple);
		} else if (previous instanceof List) {
			var tuples = (List<Tuple>) previous;
			tupleMap.put(wrapper, tuples);
			tuples.add(tuple);
		}
	}

	/**
	 * Hands out each indexed tuple at most once. A list entry yields its head and is dropped from
	 * the map once empty; null means no equivalent tuple is left.
	 */
	@SuppressWarnings("unchecked")
	Tuple takeIndexedTuple(Map<Object, Object> tupleMap, Tuple tuple) {
		var wrapper = TupleEquivalence.INSTANCE.wrap(tuple);
		var indexed = tupleMap.remove(wrapper);
		if (indexed instanceof Tuple) {
			return (Tuple) indexed;
		} else if (indexed instanceof List) {
			var tuples = (List<Tuple>) indexed;
			var removed = tuples.remove(0);
			if (!tuples.isEmpty()) {
				tupleMap.put(wrapper, tuples);
			}
			return removed;
		}
		return null;
	}

	/**
	 * Tuples are equivalent when they refer to the very same dataset and the very same element
	 * objects in the same order; equals() is never consulted.
	 */
	static class TupleEquivalence extends Equivalence<Tuple> {

		static final TupleEquivalence INSTANCE = new TupleEquivalence();

		protected boolean equivalentTuples(Tuple tuple1, Tuple tuple2) {
			var elements1 = tuple1.getElements();
			var elements2 = tuple2.getElements();
			int size = elements1.size();
			if (size != elements2.size()) {
				return false;
			}
			for (int i = 0; i < size; i++) {
				var element1 = elements1.get(i);
				var element2 = elements2.get(i);
				if (!(element1.getObject() == element2.getObject())) {
					return false;
				}
			}
			if (!(tuple1.getDataset() == tuple2.getDataset())) {
				return false;
			}
			return true;
		}

		/**
		 * For example, a dataset hash d and element hashes e1, e2 give (d*37+e1)*37+e2. A null
		 * dataset or object counts as 0, and overflow wraps silently. Objects that are identical
		 * always hash alike, so this agrees with equivalentTuples.
		 */
		protected int hashTuple(Tuple tuple) {
			int result = Objects.hashCode(tuple.getDataset());
			for (var element : tuple.getElements()) {
				result = result * 37 + Objects.hashCode(element.getObject());
			}
			return result;
		}

		@Override
		protected int doHash(Tuple t) {
			return hashTuple(t);
		}

		@Override
		protected boolean doEquivalent(Tuple a, Tuple b) {
			return equivalentTuples(a, b);
		}

	}
}
