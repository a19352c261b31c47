package net.dalvavo.table.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.engine.impl.EngineTableAdapterFactory;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class EngineTableTest {

	@Test
	void generatesOneMaterializedRowPerQueriedObject() {
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		EClass person = EcoreFactory.eINSTANCE.createEClass();
		person.setName("Person");
		EAttribute name = EcoreFactory.eINSTANCE.createEAttribute();
		name.setName("name");
		name.setEType(EcorePackage.Literals.ESTRING);
		person.getEStructuralFeatures().add(name);
		ePackage.getEClassifiers().add(person);
		EObject alice = EcoreUtil.create(person);
		EObject bob = EcoreUtil.create(person);

		Table table = TableFactory.eINSTANCE.createTable();
		DynamicDataset rows = TableFactory.eINSTANCE.createDynamicDataset();
		ObjectDataQuery query = TableFactory.eINSTANCE.createObjectDataQuery();
		query.setMetaclass(person);
		query.getObjects().add(alice);
		query.getObjects().add(bob);
		rows.getQueries().add(query);
		table.getRows().add(rows);
		table.getColumns().add(TableFactory.eINSTANCE.createFixedDataset());

		IEngineTable engine = (IEngineTable) new EngineTableAdapterFactory().adapt(table, IEngineTable.class);
		Grid grid = engine.generateGrid(table, true);

		assertEquals(2, grid.getRowTuples().size());
		assertSame(bob, grid.getRowTuples().get(1).getElementObject(0));
		assertEquals(2, grid.getRows().size());
		assertSame(grid.getRowTuples().get(1), grid.getRows().get(1).getRowTuple());
	}
}
