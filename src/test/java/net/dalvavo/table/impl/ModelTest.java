/*
 * Exercises the generated table model directly, without the engine: containment and reflective
 * access, derived unions and their notifications, the generated switch and adapter factory, and
 * the row and cell objects a materialized grid keeps in step with its tuples. Each test builds
 * objects through TableFactory and checks typed getters against reflective eGet and eSet through
 * TablePackage literals.
 */
package net.dalvavo.table.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dalvavo.table.DataQuery;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.util.TableAdapterFactory;
import net.dalvavo.table.util.TableDerivedUnionAdapter;
import net.dalvavo.table.util.TableSwitch;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class ModelTest {

	private final TableFactory factory = TableFactory.eINSTANCE;

	@Test
	void factoryObjectsAreContainedInTableAndReadBackThroughLiterals() {
		Table table = factory.createTable();
		DynamicDataset rows = factory.createDynamicDataset();
		ObjectDataQuery query = factory.createObjectDataQuery();
		query.setMetaclass(EcorePackage.Literals.ECLASS);
		JoinReference join = factory.createJoinReference();
		FeatureSegment segment = factory.createFeatureSegment();
		segment.setFeature(EcorePackage.Literals.ECLASS__ESTRUCTURAL_FEATURES);
		join.getSegments().add(segment);
		// The origin is set reflectively so the test also covers eSet for this reference.
		join.eSet(TablePackage.Literals.JOIN_REFERENCE__ORIGIN, query);
		rows.getQueries().addAll(Arrays.asList(query, join, factory.createNativeDataQuery()));
		rows.getCells().add(factory.createNativeCellDescriptor());
		FixedDataset columns = factory.createFixedDataset();
		ElementSet elementSet = factory.createElementSet();
		ObjectElement element = factory.createObjectElement();
		element.setObject(EcorePackage.Literals.ENAMED_ELEMENT__NAME);
		element.setHeader(factory.createFixedCellDescriptor());
		PropertyCellDescriptor cell = factory.createPropertyCellDescriptor();
		element.setCell(cell);
		elementSet.getElements().add(element);
		columns.getElementSets().add(elementSet);
		// eSet on a many-valued feature replaces the list's content with the given list.
		table.eSet(TablePackage.Literals.TABLE__ROW, Arrays.asList(rows));
		table.getColumns().add(columns);

		element.getHeader().eSet(TablePackage.Literals.FIXED_CELL_DESCRIPTOR__LABEL, "Name");

		assertEquals(Arrays.asList(rows), table.eGet(TablePackage.Literals.TABLE__ROW));
		assertSame(query, join.getOrigin());
		// getPath answers the join whose segments list holds the segment.
		assertSame(join, segment.getPath());
		// Containment runs segment, join, rows, table, and cell, element, element set, columns,
		// table, so both roots are the table.
		assertSame(table, EcoreUtil.getRootContainer(segment));
		assertSame(table, EcoreUtil.getRootContainer(cell));
		assertSame(rows, join.getOwner());
		assertEquals("Name", ((FixedCellDescriptor) element.eGet(TablePackage.Literals.OBJECT_ELEMENT__HEADER)).getLabel());
		assertSame(cell, element.eGet(TablePackage.Literals.OBJECT_ELEMENT__CELL));
		assertSame(EcorePackage.Literals.ENAMED_ELEMENT__NAME, element.eGet(TablePackage.Literals.OBJECT_ELEMENT__OBJECT));
		assertTrue(TablePackage.Literals.JOIN_REFERENCE.isSuperTypeOf(join.eClass()));
	}

	@Test
	void unionListsFollowTheirSubsets() {
		Grid grid = factory.createGrid();
		List<EStructuralFeature> changedUnions = new ArrayList<>();
		// Records every derived union the adapter reports as changed, in order.
		grid.eAdapters().add(new TableDerivedUnionAdapter() {
			@Override
			public void notifyChanged(Notification msg, EClass eClass, EStructuralFeature derivedFeature) {
				changedUnions.add(derivedFeature);
			}
		});
		Tuple row = factory.createTuple();
		Tuple column = factory.createTuple();
		grid.getRowTuples().add(row);
		grid.getColumnTuples().add(column);

		// The tuple union lists row tuples before column tuples, and each addition is reported
		// once as a change of GRID__TUPLE.
		assertEquals(Arrays.asList(row, column), grid.getTuples());
		assertEquals(Arrays.asList(TablePackage.Literals.GRID__TUPLE, TablePackage.Literals.GRID__TUPLE), changedUnions);
		assertSame(grid, row.getGrid());

		JoinReference join = factory.createJoinReference();
		ObjectDataQuery first = factory.createObjectDataQuery();
		DataQuery second = factory.createNativeDataQuery();
		join.setOrigin(first);
		// Dependencies follow the origin: setting it yields a one-element list, replacing it swaps
		// that element, and null empties the list.
		assertEquals(Arrays.asList(first), join.eGet(TablePackage.Literals.DATA_QUERY__DEPENDENCY));
		join.setOrigin(second);
		assertEquals(Arrays.asList(second), join.getDependencies());
		join.setOrigin(null);
		assertTrue(join.getDependencies().isEmpty());
	}

	@Test
	void switchAndAdapterFactoryPickTheMostSpecificCase() {
		TableSwitch<String> names = new TableSwitch<String>() {
			@Override
			public String caseJoinReference(JoinReference object) {
				return "join";
			}

			@Override
			public String caseDataQuery(DataQuery object) {
				return "query";
			}

			@Override
			public String casePropertyCellDescriptor(PropertyCellDescriptor object) {
				return "property";
			}
		};
		// doSwitch climbs the supertypes: JoinReference hits its own case first, ObjectDataQuery
		// has no case and falls to caseDataQuery, and Table matches none, so the default null
		// comes back.
		assertEquals("join", names.doSwitch(factory.createJoinReference()));
		assertEquals("query", names.doSwitch(factory.createObjectDataQuery()));
		assertEquals("property", names.doSwitch(factory.createPropertyCellDescriptor()));
		assertEquals(null, names.doSwitch(factory.createTable()));

		Adapter joinAdapter = new AdapterImpl();
		TableAdapterFactory adapterFactory = new TableAdapterFactory() {
			@Override
			public Adapter createJoinReferenceAdapter() {
				return joinAdapter;
			}
		};
		// Only the overridden JoinReference case yields an adapter; the other cases keep the
		// default null, yet the factory still claims a grid as one of its types.
		assertSame(joinAdapter, adapterFactory.createAdapter(factory.createJoinReference()));
		assertEquals(null, adapterFactory.createAdapter(factory.createObjectDataQuery()));
		assertTrue(adapterFactory.isFactoryForType(factory.createGrid()));
	}

	@Test
	void materializedGridRowsAndCellsFollowTheTuples() {
		Grid grid = factory.createGrid();
		Tuple a = factory.createTuple();
		Tuple b = factory.createTuple();
		Tuple c = factory.createTuple();
		Tuple x = factory.createTuple();
		Tuple y = factory.createTuple();
		grid.getRowTuples().add(a);
		grid.getColumnTuples().add(x);
		// Turning materialization on builds one row per row tuple, each with one cell per column
		// tuple.
		grid.setMaterialized(true);
		assertRows(grid, a);

		grid.getRowTuples().addAll(Arrays.asList(b, c));
		// Inserting y at index 0 gives columns y, x, and every existing and new row gets its cells
		// in that order.
		grid.getColumnTuples().add(0, y);
		assertRows(grid, a, b, c);
		Row rowOfB = grid.getRows().get(1);

		// move(0, 2) takes the tuple at index 2 to index 0, giving c, a, b; the column move gives
		// x, y.
		grid.getRowTuples().move(0, 2);
		grid.getColumnTuples().move(0, 1);
		assertRows(grid, c, a, b);
		// The row object for b moves along with its tuple instead of being rebuilt.
		assertSame(rowOfB, grid.getRows().get(2));

		grid.getRowTuples().removeAll(Arrays.asList(c, b));
		grid.getColumnTuples().remove(y);
		assertRows(grid, a);

		// set replaces a with b and x with y, so after the adds the rows are b, a over columns y,
		// x.
		grid.getRowTuples().set(0, b);
		grid.getColumnTuples().set(0, y);
		grid.getRowTuples().add(a);
		grid.getColumnTuples().add(x);
		assertRows(grid, b, a);
		grid.getColumnTuples().clear();
		// With no column tuples the rows remain, each with zero cells.
		assertRows(grid, b, a);
		grid.getRowTuples().clear();
		assertRows(grid);
		grid.getColumnTuples().add(x);

		grid.getRowTuples().addAll(Arrays.asList(a, b));
		// Switching materialization off drops all rows, and tuple changes while off create none;
		// switching it back on rebuilds from the current tuples, here a alone with cell x.
		grid.setMaterialized(false);
		assertTrue(grid.getRows().isEmpty());
		grid.getRowTuples().remove(b);
		assertTrue(grid.getRows().isEmpty());
		grid.setMaterialized(true);
		assertRows(grid, a);
	}

	/**
	 * Checks the row tuples, then that row i stands for tuple i and holds one cell per column
	 * tuple, with cell j pointing at column tuple j.
	 */
	private static void assertRows(Grid grid, Tuple... rowTuples) {
		assertEquals(Arrays.asList(rowTuples), grid.getRowTuples());
		assertEquals(rowTuples.length, grid.getRows().size());
		for (int i = 0; i < rowTuples.length; i++) {
			Row row = grid.getRows().get(i);
			assertSame(rowTuples[i], row.getRowTuple());
			assertEquals(grid.getColumnTuples().size(), row.getCells().size());
			for (int j = 0; j < row.getCells().size(); j++) {
				assertSame(grid.getColumnTuples().get(j), row.getCells().get(j).getColumnTuple());
			}
		}
	}
}
