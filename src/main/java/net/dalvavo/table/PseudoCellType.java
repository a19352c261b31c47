package net.dalvavo.table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Defines the EMF enumerator of pseudo cell kinds. Its sole constant, ROW_NUMBER, has the value 0
 * and uses "ROW_NUMBER" as both its name and its literal. The static lookups return null for any
 * other input.
 */
public enum PseudoCellType implements Enumerator {
	ROW_NUMBER(0, "ROW_NUMBER", "ROW_NUMBER");

	public static final int ROW_NUMBER_VALUE = 0;

	private static final PseudoCellType[] VALUES_ARRAY =
		new PseudoCellType[] {
			ROW_NUMBER,
		};

	public static final List<PseudoCellType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares through toString, which returns the literal. Only "ROW_NUMBER" matches, and any
	 * other string, including null, returns null.
	 */
	public static PseudoCellType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PseudoCellType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PseudoCellType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PseudoCellType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the int constants, so get(0) returns ROW_NUMBER and every other value returns
	 * null.
	 */
	public static PseudoCellType get(int value) {
		switch (value) {
		case ROW_NUMBER_VALUE: return ROW_NUMBER;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PseudoCellType(int value, String name, String literal) {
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
