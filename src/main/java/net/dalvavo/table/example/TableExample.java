/*
 * The short example start that plays the host's part: it loads a model file, builds a Table over
 * the objects of one EClass found in it (a dynamic dataset with an object data query as rows, a
 * fixed dataset with a row number column and one property column per attribute as columns), runs
 * the engine and prints the grid as text, one tab-separated line per row.
 */
package net.dalvavo.table.example;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.PseudoCellType;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.impl.CellDescriptorEngineAdapter;
import net.dalvavo.table.engine.impl.DatasetEngineAdapter;
import net.dalvavo.table.engine.impl.EngineTableAdapterFactory;
import net.dalvavo.table.engine.impl.TableEngineAdapter;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * Runs the example from a model file to printed text and reports the outcome as an exit status.
 * main hands the arguments to run, which goes through load, findClass and createTable (which
 * builds each column with createColumn), then has TableEngineAdapter generate the grid. The same
 * composed adapter factory is used to generate the grid and to look up every header and cell
 * descriptor, and text turns each resulting property descriptor into a string. run prints the
 * header line before any row line, and the column tuples are walked in the same order for both.
 */
public class TableExample {

	/**
	 * Usage: TableExample model-file [EClass name]. Without a name the class of the file's first
	 * object is shown.
	 */
	public static void main(String[] args) {
		// System.exit is only called for a non-zero status, so a successful run ends by returning
		// from main.
		int status = run(args, System.out);
		if (status != 0) {
			System.exit(status);
		}
	}

	/**
	 * Returns 2 when no file is named, 1 when the file cannot be read or holds no object of the
	 * requested class, and 0 after the grid is printed.
	 */
	static int run(String[] args, PrintStream out) {
		if (args.length < 1) {
			out.println("Usage: TableExample model-file [EClass]");
			return 2;
		}
		File file = new File(args[0]);
		Resource resource;
		// load reports a missing file with IllegalArgumentException, and EMF's on-demand
		// getResource reports load failures as runtime exceptions, so one catch covers both.
		try {
			resource = load(file);
		} catch (RuntimeException e) {
			out.println("Cannot read " + file + ": " + e.getMessage());
			return 1;
		}
		EClass eClass = findClass(resource, args.length > 1 ? args[1] : null);
		if (eClass == null) {
			out.println("No object of " + (args.length > 1 ? args[1] : "any class") + " in " + file);
			return 1;
		}

		// ComposedAdapterFactory asks its factories in order, so the engine factory is tried
		// before the reflective item providers for each adapter type.
		AdapterFactory adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] {
				new EngineTableAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
		Grid grid = TableEngineAdapter.generateGrid(adapterFactory, createTable(eClass, resource), true);

		List<String> header = new ArrayList<>();
		// The header holds one entry for each header descriptor of each column tuple.
		for (Tuple columnTuple : grid.getColumnTuples()) {
			for (CellDescriptor descriptor : DatasetEngineAdapter.getHeaderDescriptors(adapterFactory,
					columnTuple.getDataset(), columnTuple)) {
				header.add(text(CellDescriptorEngineAdapter.getHeaderPropertyDescriptor(adapterFactory, descriptor,
						columnTuple), descriptor));
			}
		}
		out.println(String.join("\t", header));
		// Each cell's text is looked up through the pair of this row's tuple and the current
		// column tuple.
		for (Row row : grid.getRows()) {
			List<String> values = new ArrayList<>();
			for (Tuple columnTuple : grid.getColumnTuples()) {
				for (CellDescriptor descriptor : DatasetEngineAdapter.getCellDescriptors(adapterFactory,
						columnTuple.getDataset(), row.getRowTuple(), columnTuple)) {
					values.add(text(CellDescriptorEngineAdapter.getCellPropertyDescriptor(adapterFactory, descriptor,
							row.getRowTuple(), columnTuple), descriptor));
				}
			}
			out.println(String.join("\t", values));
		}
		return 0;
	}

	/**
	 * Loads the file with EMF's XMI resource factory. For a file that is no .ecore, the packages
	 * of the .ecore files beside it are registered first, so that its objects can be read.
	 */
	static Resource load(File file) {
		// Checking this first gives the short message that run prints after "Cannot read", instead
		// of an EMF load error.
		if (!file.isFile()) {
			throw new IllegalArgumentException("no such file");
		}
		ResourceSet resourceSet = new ResourceSetImpl();
		// The "*" key maps every file extension to the XMI factory, so .ecore files and model
		// files are read the same way.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		// Each root EPackage is registered under its nsURI, so the model file's namespace resolves
		// to that package while the file is read.
		if (!file.getName().endsWith(".ecore")) {
			File[] siblings = file.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.endsWith(".ecore"));
			for (File sibling : siblings) {
				for (EObject root : resourceSet.getResource(URI.createFileURI(sibling.getAbsolutePath()), true)
						.getContents()) {
					if (root instanceof EPackage) {
						resourceSet.getPackageRegistry().put(((EPackage) root).getNsURI(), root);
					}
				}
			}
		}
		return resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
	}

	static EClass findClass(Resource resource, String name) {
		// getAllContents walks the tree depth first, parents before children. With a null name the
		// class of the first root object is returned. Otherwise the first object whose class has
		// that simple name decides, even when several packages hold a class of that name.
		for (TreeIterator<EObject> contents = resource.getAllContents(); contents.hasNext();) {
			EClass eClass = contents.next().eClass();
			if (name == null || name.equals(eClass.getName())) {
				return eClass;
			}
		}
		return null;
	}

	static Table createTable(EClass eClass, Resource resource) {
		TableFactory factory = TableFactory.eINSTANCE;

		ObjectDataQuery query = factory.createObjectDataQuery();
		query.setMetaclass(eClass);
		query.setTraversal(true);
		// The query is given only the resource's root objects.
		query.getObjects().addAll(resource.getContents());
		DynamicDataset rows = factory.createDynamicDataset();
		rows.getQueries().add(query);

		ElementSet elementSet = factory.createElementSet();
		PseudoCellDescriptor rowNumber = factory.createPseudoCellDescriptor();
		rowNumber.setCellType(PseudoCellType.ROW_NUMBER);
		// The row number column is added first, so "#" heads the first column. Its element object
		// is the class itself.
		elementSet.getElements().add(createColumn(eClass, "#", rowNumber));
		// getEAllAttributes also returns inherited attributes, so the table gets one property
		// column for each of them.
		for (EAttribute attribute : eClass.getEAllAttributes()) {
			FeatureSegment segment = factory.createFeatureSegment();
			segment.setFeature(attribute);
			PropertyCellDescriptor property = factory.createPropertyCellDescriptor();
			property.getSegments().add(segment);
			elementSet.getElements().add(createColumn(attribute, attribute.getName(), property));
		}
		FixedDataset columns = factory.createFixedDataset();
		columns.getElementSets().add(elementSet);

		Table table = factory.createTable();
		table.getRows().add(rows);
		table.getColumns().add(columns);
		return table;
	}

	/**
	 * The label becomes a fixed header descriptor, so the column's header text does not depend on
	 * the row.
	 */
	static ObjectElement createColumn(EObject object, String label, CellDescriptor cell) {
		ObjectElement element = TableFactory.eINSTANCE.createObjectElement();
		element.setObject(object);
		element.setHeader(TableFactory.eINSTANCE.createFixedCellDescriptor(label));
		element.setCell(cell);
		return element;
	}

	/**
	 * A null descriptor yields an empty string. Property descriptors can wrap a value in an
	 * IItemPropertySource, and getEditableValue unwraps it so that toString prints the value
	 * itself.
	 */
	static String text(IItemPropertyDescriptor propertyDescriptor, Object object) {
		Object value = propertyDescriptor == null ? null : propertyDescriptor.getPropertyValue(object);
		if (value instanceof IItemPropertySource) {
			value = ((IItemPropertySource) value).getEditableValue(object);
		}
		return value == null ? "" : value.toString();
	}
}
