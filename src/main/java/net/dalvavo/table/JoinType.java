/*
 * Defines the EMF enumerator for inner and outer joins, each with an int value, a name and a
 * literal. The static lookups find a constant by literal, name or int and return null when nothing
 * matches.
 */
package net.dalvavo.table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JoinType implements Enumerator {
	INNER(0, "INNER", "INNER"),
	OUTER(1, "OUTER", "OUTER");

	public static final int INNER_VALUE = 0;
	public static final int OUTER_VALUE = 1;

	private static final JoinType[] VALUES_ARRAY =
		new JoinType[] {
			INNER,
			OUTER,
		};

	public static final List<JoinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches through toString, which returns the literal. A null argument gives null, because
	 * equals(null) is false for both constants.
	 */
	public static JoinType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JoinType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the int constants, so get(1) returns OUTER and any value other than 0 or 1
	 * returns null.
	 */
	public static JoinType get(int value) {
		switch (value) {
		case INNER_VALUE: return INNER;
		case OUTER_VALUE: return OUTER;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private JoinType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
	  return value;
	}

	@Override
	public String getName() {
	  return name;
	}

	@Override
	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
