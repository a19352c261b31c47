/*
 * Checks how each kind of cell descriptor (property, native, fixed and pseudo) turns into an item
 * property descriptor for one grid cell, and how datasets give header descriptors, cell
 * descriptors and comparators. Most tests call column or cell, which build a table with a dynamic
 * row dataset over Alice, Bob and Carol and one fixed column, generate a descriptive grid and keep
 * it in the grid field. Values are then read, set through the editing domain's command stack and
 * undone, so each edit can be checked before and after undo.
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
import static net.dalvavo.table.engine.Fixture.property;
import static net.dalvavo.table.engine.Fixture.query;
import static net.dalvavo.table.engine.Fixture.table;
import static net.dalvavo.table.engine.Fixture.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.PseudoCellType;
import net.dalvavo.table.Table;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.impl.CellDescriptorEngineAdapter;
import net.dalvavo.table.engine.impl.DatasetEngineAdapter;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.junit.jupiter.api.Test;

class CellDescriptorTest {

	/**
	 * JUnit Jupiter makes a new instance for each test method, so every test starts with its own
	 * fixture, resource, command stack and people.
	 */
	private final Fixture fixture = new Fixture();
	private final EObject alice = person("Alice", 30);
	private final EObject bob = person("Bob", 20);
	private final EObject carol = person("Carol", 40);
	/**
	 * Undo only reverses edits that went through this stack, so the undo checks show that
	 * descriptors set values by executing commands rather than by writing the feature directly.
	 */
	private final CommandStack stack = fixture.domain.getCommandStack();
	/**
	 * Set only by column and by tests that build their own table; it is null until one of these
	 * runs.
	 */
	private Grid grid;

	/** Rows over Alice, Bob and Carol; one column holding cell, all in the editing domain. */
	private Tuple column(CellDescriptor cell) {
		// The query lists the people in order, so row tuple 0 is Alice, 1 is Bob and 2 is Carol;
		// the single fixed element set gives exactly one column tuple, whose element object is
		// NAME labelled "Name".
		Table table = table(dynamic(query(PERSON, alice, bob, carol)), fixed(elementSet(element(NAME, "Name", cell))));
		fixture.resource.getContents().addAll(List.of(table, alice, bob, carol));
		// Passing true asks for a descriptive grid, which also builds rows of cells; the returned
		// tuple is the only column.
		grid = fixture.engine(table).generateGrid(table, true);
		return grid.getColumnTuples().get(0);
	}

	private IItemPropertyDescriptor cell(CellDescriptor cell, int row) {
		Tuple column = column(cell);
		// The row index picks the person, for example 1 gives Bob's row, and the same column tuple
		// is used for the descriptor.
		return CellDescriptorEngineAdapter.getCellPropertyDescriptor(fixture.factory, cell, grid.getRowTuples().get(row),
				column);
	}

	private static NativeCellDescriptor nativeCell() {
		NativeCellDescriptor cell = TF.createNativeCellDescriptor();
		// Fixture.AgeEvaluator is the evaluator these tests rely on to read and write AGE on the
		// row object.
		cell.setImplementationClass(Fixture.AgeEvaluator.class);
		return cell;
	}

	@Test
	void propertyCellReadsAndSetsTheRowObjectsFeatureThroughTheEditingDomain() {
		PropertyCellDescriptor name = property(NAME);
		IItemPropertyDescriptor descriptor = cell(name, 1);

		assertEquals("Bob", value(descriptor));
		// The descriptor ignores its object argument here, since it is bound to its row and column
		// tuples, so null is passed throughout.
		assertTrue(descriptor.canSetProperty(null));
		descriptor.setPropertyValue(null, "Robert");
		assertEquals("Robert", bob.eGet(NAME));
		stack.undo();
		assertEquals("Bob", bob.eGet(NAME));

		// The same descriptor answers false once the flag is set, so the read-only flag is checked
		// on each call rather than captured when the descriptor was made.
		name.setReadOnly(true);
		assertFalse(descriptor.canSetProperty(null));
	}

	@Test
	void nativeCellReadsAndSetsThroughTheEvaluatorHandedIn() {
		NativeCellDescriptor age = nativeCell();
		IItemPropertyDescriptor descriptor = cell(age, 1);

		// 20 is Bob's age as given to person("Bob", 20).
		assertEquals(20, value(descriptor));
		descriptor.setPropertyValue(null, 21);
		assertEquals(21, bob.eGet(AGE));
		stack.undo();
		assertEquals(20, bob.eGet(AGE));

		// An implementation name that cannot be resolved gives a null class instead of an
		// exception.
		age.setImplementation("no.such.Evaluator");
		assertNull(age.getImplementationClass());
	}

	@Test
	void fixedCellsShowTheirLabelReadOnlyAndHeaderStandsForItsElementObject() {
		// The label is shown for any row; row 0 is used only to build the grid.
		FixedCellDescriptor label = TF.createFixedCellDescriptor("n/a");
		IItemPropertyDescriptor descriptor = cell(label, 0);
		assertEquals("n/a", value(descriptor));
		assertFalse(descriptor.canSetProperty(null));
		// A fixed cell's header element is the descriptor itself, and no column tuple is needed to
		// find it.
		assertSame(label, CellDescriptorEngineAdapter.getHeaderElement(fixture.factory, label, null));

		Tuple column = grid.getColumnTuples().get(0);
		// The fixed column dataset gives one header descriptor, which stands for the column's
		// element object NAME and shows that element's label.
		List<? extends CellDescriptor> headers = DatasetEngineAdapter.getHeaderDescriptors(fixture.factory,
				column.getDataset(), column);
		assertEquals(1, headers.size());
		assertSame(NAME, CellDescriptorEngineAdapter.getHeaderElement(fixture.factory, headers.get(0), column));
		assertEquals("Name", value(CellDescriptorEngineAdapter.getHeaderPropertyDescriptor(fixture.factory,
				headers.get(0), column)));
	}

	@Test
	void dynamicDatasetHeadersShowPropertiesOfItsOwnTuplesAndItsCellsAreItsNativeCells() {
		// The columns come from a query over EAttribute instances, so column tuple 1 holds AGE.
		DynamicDataset columns = dynamic(query(EcorePackage.Literals.EATTRIBUTE, NAME, AGE));
		Table table = table(dynamic(query(PERSON, bob)), columns);
		grid = fixture.engine(table).generateGrid(table, true);
		Tuple ageColumn = grid.getColumnTuples().get(1);
		// With no headers configured the dataset gives an empty list rather than a default header.
		assertTrue(DatasetEngineAdapter.getHeaderDescriptors(fixture.factory, columns, ageColumn).isEmpty());

		columns.getHeaders().add(property(EcorePackage.Literals.ENAMED_ELEMENT__NAME));
		columns.getCells().add(nativeCell());
		CellDescriptor header = DatasetEngineAdapter.getHeaderDescriptors(fixture.factory, columns, ageColumn).get(0);
		// The header reads the name feature of the column's own element object, so the AGE column
		// shows "age".
		assertEquals("age", value(CellDescriptorEngineAdapter.getHeaderPropertyDescriptor(fixture.factory, header,
				ageColumn)));
		Tuple row = grid.getRowTuples().get(0);
		// The dataset's cells list supplies the cell descriptors, so the native age cell yields
		// Bob's 20.
		CellDescriptor cell = DatasetEngineAdapter.getCellDescriptors(fixture.factory, columns, row, ageColumn).get(0);
		assertEquals(20, value(CellDescriptorEngineAdapter.getCellPropertyDescriptor(fixture.factory, cell, row,
				ageColumn)));
	}

	@Test
	void pseudoRowNumberCellShowsTheOneBasedRowIndexReadOnlyAndHasNoHeader() {
		PseudoCellDescriptor rowNumber = TF.createPseudoCellDescriptor();
		rowNumber.setCellType(PseudoCellType.ROW_NUMBER);
		IItemPropertyDescriptor descriptor = cell(rowNumber, 2);

		// Row index 2 shows 3, so the row number is one-based.
		assertEquals(3, value(descriptor));
		assertFalse(descriptor.canSetProperty(null));
		// A pseudo cell has no header element to return, so asking for one throws.
		assertThrows(UnsupportedOperationException.class,
				() -> CellDescriptorEngineAdapter.getHeaderElement(fixture.factory, rowNumber, null));
	}

	@SuppressWarnings("unchecked")
	@Test
	void datasetAndCellComparatorsOrderRowsByTheCellsValues() {
		NativeCellDescriptor age = nativeCell();
		Tuple column = column(age);
		// A dataset whose only cell descriptor has a comparator shares that comparator; the cast
		// is needed because the returned comparator's type is not fixed to Tuple.
		Comparator<Tuple> byDataset = (Comparator<Tuple>) fixture.engine(column.getDataset())
				.getCellComparator(column.getDataset(), column);
		Comparator<Tuple> byCell = (Comparator<Tuple>) CellDescriptorEngineAdapter.getComparator(fixture.factory, age);

		List<Tuple> rows = new ArrayList<>(grid.getRowTuples());
		rows.sort(byDataset);
		// Ages are Bob 20, Alice 30, Carol 40, so ascending order gives Bob, Alice, Carol.
		assertEquals(List.of(bob, alice, carol), rows.stream().map(t -> t.getElementObject(0)).toList());
		// Reversing the cell's comparator gives 40, 30, 20, that is Carol, Alice, Bob.
		rows.sort(byCell.reversed());
		assertEquals(List.of(carol, alice, bob), rows.stream().map(t -> t.getElementObject(0)).toList());
	}

	@Test
	void datasetSharesAComparatorOnlyForOneCellDescriptorThatHasOne() {
		// Two element sets each carry their own native cell, so there is no single descriptor
		// whose comparator could be shared and the result is null.
		FixedDataset twoCells = fixed(elementSet(element(NAME, "Name", nativeCell())),
				elementSet(element(AGE, "Age", nativeCell())));
		Table table = table(dynamic(query(PERSON, alice)), twoCells);
		Tuple column = fixture.engine(table).generateGrid(table, false).getColumnTuples().get(0);
		assertNull(fixture.engine(twoCells).getCellComparator(twoCells, column));

		// A property cell has no comparator, so even as the only cell its dataset gives null.
		Tuple propertyColumn = column(property(NAME));
		assertNull(fixture.engine(propertyColumn.getDataset()).getCellComparator(propertyColumn.getDataset(),
				propertyColumn));
	}
}
