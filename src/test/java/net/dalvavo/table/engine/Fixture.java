/*
 * Builds a small dynamic Ecore model of persons and pets, plus short helpers that assemble table
 * model objects for the engine tests. The static fields and block set up the model once per class
 * load. Each Fixture instance owns its own composed adapter factory, an editing domain over it,
 * and one resource placed in that domain's resource set. Tests make model objects with person and
 * pet, describe a table with the builder helpers, then ask engine for the adapter that runs it,
 * with AgeEvaluator and PetsProvider plugging native logic into the model.
 */
package net.dalvavo.table.engine;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.ICellEvaluator;
import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.impl.EngineTableAdapterFactory;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptorDecorator;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * Test model (Person with name, age, friends and contained pets; Pet with name) and the table
 * pieces the engine tests build on. The engine runs in an editing domain over one resource.
 */
class Fixture {

	static final TableFactory TF = TableFactory.eINSTANCE;
	/**
	 * Static initializers run in textual order, so both classes exist before the feature fields
	 * below attach features to them.
	 */
	static final EClass PERSON = EcoreFactory.eINSTANCE.createEClass();
	static final EClass PET = EcoreFactory.eINSTANCE.createEClass();
	static final EAttribute NAME = attribute(PERSON, "name", EcorePackage.Literals.ESTRING);
	static final EAttribute AGE = attribute(PERSON, "age", EcorePackage.Literals.EINT);
	/**
	 * Friends is a plain many-valued reference, so a person lists others without owning them; pets
	 * is containment, so a pet has one owner, and adding it to a second owner's pets moves it
	 * there.
	 */
	static final EReference FRIENDS = reference(PERSON, "friends", PERSON, false);
	static final EReference PETS = reference(PERSON, "pets", PET, true);
	static final EAttribute PET_NAME = attribute(PET, "name", EcorePackage.Literals.ESTRING);

	static {
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		ePackage.setName("people");
		ePackage.setNsURI("urn:people");
		PERSON.setName("Person");
		PET.setName("Pet");
		ePackage.getEClassifiers().add(PERSON);
		ePackage.getEClassifiers().add(PET);
	}

	/**
	 * The composed factory hands each request to whichever delegate handles the requested type, so
	 * engine adapters and reflective item providers both come from this one factory.
	 */
	final AdapterFactory factory = new ComposedAdapterFactory(new AdapterFactory[] {
			new EngineTableAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
	final AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
	final Resource resource = new ResourceImpl(URI.createURI("test.table"));

	Fixture() {
		// Registering the resource in the domain's resource set means objects placed in it are
		// reached through this domain.
		domain.getResourceSet().getResources().add(resource);
	}

	private static EAttribute attribute(EClass eClass, String name, EDataType type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		eClass.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	private static EReference reference(EClass eClass, String name, EClass type, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		// Upper bound -1 is EMF's unbounded multiplicity, so every reference built here is
		// many-valued, which list() relies on.
		reference.setUpperBound(-1);
		reference.setContainment(containment);
		eClass.getEStructuralFeatures().add(reference);
		return reference;
	}

	static EObject person(String name, int age) {
		EObject person = EcoreUtil.create(PERSON);
		person.eSet(NAME, name);
		person.eSet(AGE, age);
		return person;
	}

	static EObject pet(EObject owner, String name) {
		EObject pet = EcoreUtil.create(PET);
		pet.eSet(PET_NAME, name);
		// Adding to the containment list makes owner the pet's container.
		list(owner, PETS).add(pet);
		return pet;
	}

	@SuppressWarnings("unchecked")
	static List<EObject> list(EObject object, EStructuralFeature feature) {
		// eGet on a many-valued feature returns the live list, so changes through the result
		// change the object; callers must pass a many-valued feature such as FRIENDS or PETS.
		return (List<EObject>) object.eGet(feature);
	}

	static ObjectDataQuery query(EClass metaclass, EObject... objects) {
		ObjectDataQuery query = TF.createObjectDataQuery();
		query.setMetaclass(metaclass);
		// List.of keeps argument order and throws NullPointerException on a null element; the same
		// holds in dynamic, elementSet and fixed.
		query.getObjects().addAll(List.of(objects));
		return query;
	}

	static DynamicDataset dynamic(DataQuery... queries) {
		DynamicDataset dataset = TF.createDynamicDataset();
		dataset.getQueries().addAll(List.of(queries));
		return dataset;
	}

	static ObjectElement element(EObject object, String label, CellDescriptor cell) {
		ObjectElement element = TF.createObjectElement();
		element.setObject(object);
		element.setHeader(TF.createFixedCellDescriptor(label));
		element.setCell(cell);
		return element;
	}

	static ElementSet elementSet(ObjectElement... elements) {
		ElementSet elementSet = TF.createElementSet();
		elementSet.getElements().addAll(List.of(elements));
		return elementSet;
	}

	static FixedDataset fixed(ElementSet... elementSets) {
		FixedDataset dataset = TF.createFixedDataset();
		dataset.getElementSets().addAll(List.of(elementSets));
		return dataset;
	}

	static PropertyCellDescriptor property(EStructuralFeature... features) {
		PropertyCellDescriptor descriptor = TF.createPropertyCellDescriptor();
		// One segment per feature in argument order, so property(FRIENDS, NAME) yields the path
		// friends then name; with no features the segment list stays empty.
		for (EStructuralFeature feature : features) {
			FeatureSegment segment = TF.createFeatureSegment();
			segment.setFeature(feature);
			descriptor.getSegments().add(segment);
		}
		return descriptor;
	}

	static Table table(Dataset rows, Dataset columns) {
		Table table = TF.createTable();
		table.getRows().add(rows);
		if (columns != null) {
			table.getColumns().add(columns);
		}
		return table;
	}

	IEngineTable engine(Table table) {
		// The composed factory picks the delegate for IEngineTable; a result of another type fails
		// the cast with ClassCastException.
		return (IEngineTable) factory.adapt(table, IEngineTable.class);
	}

	IEngineDataset engine(Dataset dataset) {
		return (IEngineDataset) factory.adapt(dataset, IEngineDataset.class);
	}

	/** The value a property descriptor shows, unwrapped as TableExample does. */
	static Object value(IItemPropertyDescriptor descriptor) {
		// Null is passed because a decorator such as AgeEvaluator's supplies its own object to the
		// wrapped descriptor.
		Object value = descriptor.getPropertyValue(null);
		return value instanceof IItemPropertySource ? ((IItemPropertySource) value).getEditableValue(null) : value;
	}

	/** Native cell evaluator: the age of the row's first object, and rows ordered by it. */
	public static class AgeEvaluator implements ICellEvaluator {

		@Override
		public Object getElement(CellDescriptor descriptor, Tuple tuple) {
			// Returns the AGE feature whatever the descriptor and tuple.
			return AGE;
		}

		@Override
		public IItemPropertyDescriptor getHeaderPropertyDescriptor(CellDescriptor descriptor, Tuple tuple) {
			return null;
		}

		@Override
		public IItemPropertyDescriptor getCellPropertyDescriptor(CellDescriptor descriptor, Tuple row, Tuple column) {
			// Binds a reflective age descriptor to the row tuple's first object; the column tuple
			// is not consulted, so every column of a row shows the same age.
			return new ItemPropertyDescriptorDecorator(row.getElementObject(0), new ItemPropertyDescriptor(
					new ReflectiveItemProviderAdapterFactory(), "age", null, AGE));
		}

		@Override
		public Comparator<Tuple> getComparator(CellDescriptor descriptor) {
			// Ascending by age: rows for people aged 40 and 30 come out as 30, then 40.
			return Comparator.comparing(tuple -> (Integer) tuple.getElementObject(0).eGet(AGE));
		}
	}

	/** Native query provider: the pets of the person bound to the dataset's first query. */
	public static class PetsProvider implements IQueryExecutor.Provider {

		@Override
		public IQueryExecutor createExecutor(DataQuery query) {
			return bindings -> {
				// Looks up the binding of the query at index 0 of the dataset that owns this
				// query, which must be a person.
				EObject person = bindings.get(query.getOwner().getQueries().get(0));
				Iterator<EObject> pets = list(person, PETS).iterator();
				// A live iterator over the person's pets in containment order.
				return pets;
			};
		}
	}
}
