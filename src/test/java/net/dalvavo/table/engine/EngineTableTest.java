/*
 * Checks how the table engine builds grids and tuples: header and data tuples, rows of cells only
 * for a descriptive grid, zipped element sets, and updating a grid's row tuples when the query's
 * objects change. The objects helper flattens tuples into their element objects so that the
 * expected order can be compared as one list. The last test shows that objects with no engine
 * adapter yield null, empty iterables or UnexecutableCommand rather than exceptions.
 */
package net.dalvavo.table.engine;

import static net.dalvavo.table.engine.Fixture.AGE;
import static net.dalvavo.table.engine.Fixture.NAME;
import static net.dalvavo.table.engine.Fixture.PERSON;
import static net.dalvavo.table.engine.Fixture.TF;
import static net.dalvavo.table.engine.Fixture.dynamic;
import static net.dalvavo.table.engine.Fixture.element;
import static net.dalvavo.table.engine.Fixture.elementSet;
import static net.dalvavo.table.engine.Fixture.fixed;
import static net.dalvavo.table.engine.Fixture.person;
import static net.dalvavo.table.engine.Fixture.query;
import static net.dalvavo.table.engine.Fixture.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.table.Cell;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.impl.DataQueryEngineAdapter;
import net.dalvavo.table.engine.impl.DatasetEngineAdapter;
import net.dalvavo.table.engine.impl.EngineTableAdapterFactory;
import net.dalvavo.table.engine.impl.TableEngineAdapter;

import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

class EngineTableTest {

	private final Fixture fixture = new Fixture();
	private final EObject alice = person("Alice", 30);
	private final EObject bob = person("Bob", 20);

	/**
	 * Element objects are read in tuple order, then element order, so tuples of different sizes
	 * still flatten into one sequence.
	 */
	private static List<Object> objects(Iterable<Tuple> tuples) {
		List<Object> objects = new ArrayList<>();
		for (Tuple tuple : tuples) {
			for (int i = 0; i < tuple.getElements().size(); i++) {
				objects.add(tuple.getElementObject(i));
			}
		}
		return objects;
	}

	@Test
	void generatesHeaderAndDataTuplesAndRowsOfCellsOnlyWhenDescriptive() {
		DynamicDataset rows = dynamic(query(PERSON, alice, bob));
		// One element set with two elements gives two column tuples, holding NAME and AGE.
		FixedDataset columns = fixed(elementSet(element(NAME, "Name", null), element(AGE, "Age", null)));
		Table table = table(rows, columns);

		Grid grid = fixture.engine(table).generateGrid(table, true);

		assertSame(table, grid.getTable());
		assertEquals(List.of(alice, bob), objects(grid.getRowTuples()));
		assertEquals(List.of(NAME, AGE), objects(grid.getColumnTuples()));
		assertSame(rows, grid.getRowTuples().get(1).getDataset());
		assertSame(columns, grid.getColumnTuples().get(1).getDataset());
		// A descriptive grid has one row per row tuple, and each row has one cell per column
		// tuple, here 2 by 2.
		assertEquals(2, grid.getRows().size());
		Row row = grid.getRows().get(1);
		assertSame(grid.getRowTuples().get(1), row.getRowTuple());
		assertEquals(2, row.getCells().size());
		Cell cell = row.getCells().get(1);
		assertSame(grid.getColumnTuples().get(1), cell.getColumnTuple());
		assertSame(row.getRowTuple(), cell.getRowTuple());

		// With false the same tuples are built, but the grid gets no rows.
		Grid plain = fixture.engine(table).generateGrid(table, false);
		assertEquals(List.of(alice, bob), objects(plain.getRowTuples()));
		assertEquals(2, plain.getColumnTuples().size());
		assertTrue(plain.getRows().isEmpty());
	}

	@Test
	void generatesTuplesOfEachDatasetInOrderZippingElementSetsToTheShortest() {
		EObject carol = person("Carol", 40);
		// The element sets have 3 and 2 elements and are zipped to the shorter one, giving (Alice,
		// NAME) and (Bob, AGE), so Carol's fixed element is dropped.
		FixedDataset pairs = fixed(elementSet(element(alice, "a", null), element(bob, "b", null),
				element(carol, "c", null)), elementSet(element(NAME, "n", null), element(AGE, "g", null)));
		DynamicDataset people = dynamic(query(PERSON, carol));
		Table table = table(pairs, people);

		List<Tuple> tuples = new ArrayList<>();
		fixture.engine(table).generateTuples(table, List.<Dataset>of(pairs, people)).forEach(tuples::add);

		assertEquals(List.of(alice, NAME, bob, AGE, carol), objects(tuples));
		// The two zipped tuples have two elements each, and the people dataset adds one tuple
		// holding Carol.
		assertEquals(List.of(2, 2, 1), tuples.stream().map(t -> t.getElements().size()).toList());
		assertSame(pairs, tuples.get(1).getDataset());
		assertSame(people, tuples.get(2).getDataset());
		// An empty list of datasets yields no tuples.
		assertFalse(fixture.engine(table).generateTuples(table, List.of()).iterator().hasNext());
	}

	/** Reaches the protected updateTuples, the engine's way to bring a grid's tuples up to date. */
	static class UpdatingTableEngineAdapter extends TableEngineAdapter {

		UpdatingTableEngineAdapter() {
			// The adapter gets its own factory, so it does not depend on the fixture's engine.
			super(new EngineTableAdapterFactory());
		}

		void updateRows(Grid grid) {
			// The row tuples are regenerated from the table's row datasets and merged into the
			// grid's existing list.
			updateTuples(grid.getRowTuples(), generateTuples(grid.getTable(), grid.getTable().getRows()));
		}
	}

	@Test
	void gridRowsFollowAddedAndRemovedDataObjects() {
		ObjectDataQuery query = query(PERSON, alice, bob);
		Table table = table(dynamic(query), fixed(elementSet(element(NAME, "Name", null))));
		UpdatingTableEngineAdapter engine = new UpdatingTableEngineAdapter();
		Grid grid = engine.generateGrid(table, true);
		Tuple aliceTuple = grid.getRowTuples().get(0);
		EObject carol = person("Carol", 40);

		// Carol is inserted between Alice and Bob, so after updating she must appear at row index
		// 1.
		query.getObjects().add(1, carol);
		engine.updateRows(grid);

		assertEquals(List.of(alice, carol, bob), objects(grid.getRowTuples()));
		// The tuple already present for Alice is kept rather than replaced by a new one.
		assertSame(aliceTuple, grid.getRowTuples().get(0));
		assertEquals(3, grid.getRows().size());
		assertSame(carol, grid.getRows().get(1).getRowTuple().getElementObject(0));
		// The added row gets a cell for the table's single column.
		assertEquals(1, grid.getRows().get(1).getCells().size());

		query.getObjects().remove(alice);
		engine.updateRows(grid);

		assertEquals(List.of(carol, bob), objects(grid.getRowTuples()));
		assertEquals(2, grid.getRows().size());
		// After Alice is removed, row 1 now belongs to Bob.
		assertSame(bob, grid.getRows().get(1).getRowTuple().getElementObject(0));
	}

	@Test
	void objectsWithoutEngineAdapterGiveNoGridRowsExecutorOrDeletion() {
		Table table = table(dynamic(query(PERSON, alice)), null);

		// A table is not a dataset, so the factory has no IEngineDataset adapter for it.
		assertNull(new EngineTableAdapterFactory().adapt((Object) table, IEngineDataset.class));
		// Alice is a plain model object, so every static helper falls back: null grid, tuples or
		// executor, no tuples, and UnexecutableCommand for deletion.
		assertNull(TableEngineAdapter.generateGrid(fixture.factory, alice, true));
		assertNull(TableEngineAdapter.generateTuples(fixture.factory, alice, List.of()));
		assertFalse(DatasetEngineAdapter.getTuples(fixture.factory, alice).iterator().hasNext());
		assertNull(DataQueryEngineAdapter.createExecutor(fixture.factory, alice));
		Tuple tuple = TF.createTuple();
		assertSame(UnexecutableCommand.INSTANCE, DatasetEngineAdapter.createDeleteTupleElementCommand(
				fixture.factory, fixture.domain, alice, tuple, 0));
		assertSame(UnexecutableCommand.INSTANCE, DataQueryEngineAdapter.createDeleteElementObjectCommand(
				fixture.factory, fixture.domain, alice, tuple));
	}
}
