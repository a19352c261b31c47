/*
 * Checks how a dynamic dataset runs its queries into tuples: object queries with traversal, native
 * queries driven by a provider, join references along a feature path, ordering by dependency and
 * the error for a cyclic dependency. The tuples helper copies the engine's tuples into lists, so
 * each expected tuple is a list of element objects in the order the dataset lists its queries.
 */
package net.dalvavo.table.engine;

import static net.dalvavo.table.engine.Fixture.FRIENDS;
import static net.dalvavo.table.engine.Fixture.PERSON;
import static net.dalvavo.table.engine.Fixture.PET;
import static net.dalvavo.table.engine.Fixture.PETS;
import static net.dalvavo.table.engine.Fixture.TF;
import static net.dalvavo.table.engine.Fixture.dynamic;
import static net.dalvavo.table.engine.Fixture.list;
import static net.dalvavo.table.engine.Fixture.person;
import static net.dalvavo.table.engine.Fixture.pet;
import static net.dalvavo.table.engine.Fixture.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dalvavo.table.DataQuery;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.FeatureSegment;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.JoinType;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectDataQuery;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.osgi.util.NLS;
import org.junit.jupiter.api.Test;

class DynamicDatasetTest {

	private final Fixture fixture = new Fixture();
	private final EObject alice = person("Alice", 30);
	private final EObject bob = person("Bob", 20);
	private final EObject carol = person("Carol", 40);
	/**
	 * Alice owns the pets Rex and Tom and Bob owns Fido, and every test relies on this order.
	 */
	private final EObject rex = pet(alice, "Rex");
	private final EObject tom = pet(alice, "Tom");
	private final EObject fido = pet(bob, "Fido");

	private List<List<?>> tuples(DynamicDataset dataset) {
		List<List<?>> tuples = new ArrayList<>();
		fixture.engine(dataset).getTuples(dataset).forEach(tuples::add);
		return tuples;
	}

	/**
	 * Segments are added in the order of features, so the join follows them in that order from
	 * each object of its origin.
	 */
	static JoinReference join(DataQuery origin, EReference... features) {
		JoinReference join = TF.createJoinReference();
		join.setOrigin(origin);
		for (EReference feature : features) {
			FeatureSegment segment = TF.createFeatureSegment();
			segment.setFeature(feature);
			join.getSegments().add(segment);
		}
		return join;
	}

	@Test
	void objectQueryWithTraversalYieldsContainedInstancesOfItsMetaclass() {
		ObjectDataQuery pets = query(PET, alice, bob);
		pets.setTraversal(true);

		// Traversal visits Alice's pets before Bob's, following the order of the query's objects.
		assertEquals(List.of(List.of(rex), List.of(tom), List.of(fido)), tuples(dynamic(pets)));
	}

	@Test
	void nativeQueryRunsTheGivenProviderOncePerObjectOfTheQueryBefore() {
		NativeDataQuery pets = TF.createNativeDataQuery();
		pets.setMetaclass(PET);
		pets.setImplementationClass(Fixture.PetsProvider.class);

		// Carol has no pets, so the provider gives her no rows and she is absent from the result.
		assertEquals(List.of(List.of(alice, rex), List.of(alice, tom), List.of(bob, fido)),
				tuples(dynamic(query(PERSON, alice, bob, carol), pets)));
	}

	@Test
	void joinReferenceFollowsItsFeaturePathFromItsOriginAndOuterJoinKeepsRowsWithoutMatch() {
		list(alice, FRIENDS).add(bob);
		ObjectDataQuery people = query(PERSON, alice, bob);
		JoinReference friendsPets = join(people, FRIENDS, PETS);
		// the join is listed before its origin: it runs after it, its element stays first
		DynamicDataset dataset = dynamic(friendsPets, people);

		// Alice's friend Bob has the pet Fido, giving (Fido, Alice); Bob has no friends, so the
		// inner join drops his row.
		assertEquals(List.of(List.of(fido, alice)), tuples(dataset));

		friendsPets.setJoinType(JoinType.OUTER);
		// The outer join keeps Bob with a null join element; Arrays.asList is used because List.of
		// rejects null.
		assertEquals(List.of(List.of(fido, alice), Arrays.asList(null, bob)), tuples(dataset));
	}

	@Test
	void queriesRunAfterTheirDependenciesWithUnrelatedQueriesBetween() {
		ObjectDataQuery people = query(PERSON, alice, bob);
		ObjectDataQuery others = query(PERSON, carol);

		// People runs first because the join needs it, yet each tuple keeps the listed order join,
		// others, people, with Carol from the unrelated query in every row.
		assertEquals(List.of(List.of(rex, carol, alice), List.of(tom, carol, alice), List.of(fido, carol, bob)),
				tuples(dynamic(join(people, PETS), others, people)));
	}

	@Test
	void cyclicQueryDependencyIsReportedWithItsMessage() {
		// The origin starts as null so that second can be built, then is pointed at second to
		// close the cycle.
		JoinReference first = join(null, FRIENDS);
		JoinReference second = join(first, FRIENDS);
		first.setOrigin(second);
		DynamicDataset dataset = dynamic(first, second);

		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> fixture.engine(dataset).getTuples(dataset));
		// The message names both queries of the cycle.
		assertEquals(NLS.bind("Found cyclic dependency: {0} and {1}", first, second), e.getMessage());
	}
}
