/*
 * Checks the commands that delete a tuple element or the object behind it, and that each can be
 * undone through the fixture's command stack. The rows helper builds a table with only a row
 * dataset and returns its tuples, delete asks the dataset's engine for a delete command, and
 * owning wraps an object in an element that contains it. The instance initializer makes Alice
 * refer to Bob through FRIENDS, so the tests can see that references to a deleted object are
 * removed and brought back on undo.
 */
package net.dalvavo.table.engine;

import static net.dalvavo.table.engine.Fixture.FRIENDS;
import static net.dalvavo.table.engine.Fixture.PERSON;
import static net.dalvavo.table.engine.Fixture.PET;
import static net.dalvavo.table.engine.Fixture.TF;
import static net.dalvavo.table.engine.Fixture.dynamic;
import static net.dalvavo.table.engine.Fixture.elementSet;
import static net.dalvavo.table.engine.Fixture.fixed;
import static net.dalvavo.table.engine.Fixture.list;
import static net.dalvavo.table.engine.Fixture.person;
import static net.dalvavo.table.engine.Fixture.query;
import static net.dalvavo.table.engine.Fixture.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.Table;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.impl.DataQueryEngineAdapter;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

class DeleteCommandTest {

	private final Fixture fixture = new Fixture();
	private final CommandStack stack = fixture.domain.getCommandStack();
	private final EObject alice = person("Alice", 30);
	private final EObject bob = person("Bob", 20);
	private final EObject carol = person("Carol", 40);

	{
		// Instance initializers run after the field initializers above them, so alice and bob
		// already exist here.
		list(alice, FRIENDS).add(bob);
	}

	/** The row tuples of a table over rows, kept in the editing domain's resource. */
	private List<Tuple> rows(Dataset rows) {
		// No column dataset is given and the grid is not descriptive, so only row tuples are
		// built.
		Table table = table(rows, null);
		fixture.resource.getContents().add(table);
		return fixture.engine(table).generateGrid(table, false).getRowTuples();
	}

	private Command delete(Dataset dataset, Tuple tuple, int index) {
		// The index picks which element of the tuple is deleted, so it must lie within the tuple's
		// elements.
		return fixture.engine(dataset).createDeleteTupleElementCommand(fixture.domain, dataset, tuple, index);
	}

	private static ObjectElement owning(EObject object) {
		ObjectElement element = TF.createObjectElement();
		element.setOwnedObject(object);
		return element;
	}

	@Test
	void deletingDynamicTupleElementDestroysTheQueryOwnedObjectAndReferencesToItUndoably() {
		ObjectDataQuery people = query(PERSON);
		people.getOwnedObjects().addAll(List.of(alice, bob));
		DynamicDataset dataset = dynamic(people);
		// Owned objects come in order, so row 1 holds Bob.
		Tuple bobRow = rows(dataset).get(1);

		stack.execute(delete(dataset, bobRow, 0));

		// The deletion removes Bob from the owned list and from the query's objects, clears
		// Alice's reference to him and empties the tuple element.
		assertEquals(List.of(alice), people.getOwnedObjects());
		assertEquals(List.of(alice), people.getObjects());
		assertTrue(list(alice, FRIENDS).isEmpty());
		assertNull(bobRow.getElementObject(0));

		stack.undo();
		assertEquals(List.of(alice, bob), people.getOwnedObjects());
		assertEquals(List.of(bob), list(alice, FRIENDS));
		// Undo puts back the very same Bob instance, including into the tuple that held him.
		assertSame(bob, bobRow.getElementObject(0));
	}

	@Test
	void deletingFixedTupleElementDestroysTheObjectOfThatRowInThatElementSetUndoably() {
		ObjectElement bobElement = owning(bob);
		// The two element sets zip into rows (Alice, Carol) and (Bob, Dan), so deleting element 0
		// of row 1 hits Bob only.
		FixedDataset dataset = fixed(elementSet(owning(alice), bobElement), elementSet(owning(carol), owning(person("Dan", 50))));
		Tuple bobRow = rows(dataset).get(1);

		stack.execute(delete(dataset, bobRow, 0));

		assertNull(bobElement.getOwnedObject());
		assertNull(bobElement.getObject());
		assertTrue(list(alice, FRIENDS).isEmpty());
		assertNull(bobRow.getElementObject(0));
		// The object in the other element set is left in place.
		assertSame(carol, dataset.getElementSets().get(1).getElements().get(0).getObject());

		stack.undo();
		assertSame(bob, bobElement.getOwnedObject());
		assertEquals(List.of(bob), list(alice, FRIENDS));
	}

	@Test
	void deletingJoinedOrReferencedObjectRemovesOnlyTheLinkToIt() {
		// Alice and Carol are listed as objects the query does not own, so deleting them drops the
		// link and does not destroy them.
		ObjectDataQuery people = query(PERSON, alice, carol);
		JoinReference friends = DynamicDatasetTest.join(people, FRIENDS);
		fixture.resource.getContents().addAll(List.of(alice, bob, carol));
		// Row 0 pairs Alice with her one friend Bob through the join.
		Tuple aliceBob = rows(dynamic(people, friends)).get(0);

		stack.execute(DataQueryEngineAdapter.createDeleteElementObjectCommand(fixture.factory, fixture.domain, friends,
				aliceBob));
		assertTrue(list(alice, FRIENDS).isEmpty());
		// Bob is still in the resource; only Alice's FRIENDS link to him was removed.
		assertSame(fixture.resource, bob.eResource());
		stack.undo();
		assertEquals(List.of(bob), list(alice, FRIENDS));

		stack.execute(DataQueryEngineAdapter.createDeleteElementObjectCommand(fixture.factory, fixture.domain, people,
				aliceBob));
		// Deleting through the people query removes Alice from its object list, while she stays in
		// the resource.
		assertEquals(List.of(carol), people.getObjects());
		assertSame(fixture.resource, alice.eResource());
	}

	@Test
	void deletingObjectReachedByTraversalDestroysItInItsOwnEditingDomain() {
		// Alice is put in the resource so that Rex, reached under her through PETS, sits in an
		// editing domain.
		EObject rex = Fixture.pet(alice, "Rex");
		fixture.resource.getContents().add(alice);
		ObjectDataQuery pets = query(PET, alice);
		// With traversal on, the query yields the PET instances contained under Alice rather than
		// Alice herself.
		pets.setTraversal(true);
		Tuple rexRow = rows(dynamic(pets)).get(0);

		stack.execute(DataQueryEngineAdapter.createDeleteElementObjectCommand(fixture.factory, fixture.domain, pets,
				rexRow));
		assertTrue(list(alice, Fixture.PETS).isEmpty());
		stack.undo();
		assertEquals(List.of(rex), list(alice, Fixture.PETS));
	}

	@Test
	void deleteCommandsCannotExecuteWithoutIndexObjectOrDeletingQuery() {
		NativeDataQuery pets = TF.createNativeDataQuery();
		pets.setMetaclass(PET);
		pets.setImplementationClass(Fixture.PetsProvider.class);
		Fixture.pet(alice, "Rex");
		DynamicDataset dataset = dynamic(query(PERSON, alice), pets);
		Tuple row = rows(dataset).get(0);

		// The tuple holds two elements, so index 2 is out of range, and index 1 belongs to the
		// native query, which gives a command that cannot execute.
		assertFalse(delete(dataset, row, 2).canExecute());
		assertFalse(delete(dataset, row, 1).canExecute());

		// The element holds no object, so its row has nothing to delete.
		FixedDataset fixedDataset = fixed(elementSet(TF.createObjectElement()));
		assertFalse(delete(fixedDataset, rows(fixedDataset).get(0), 0).canExecute());
	}
}
