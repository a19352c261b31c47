package net.dalvavo.table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * ソートに用いるComparatorを表します。
 */
public enum SortType implements Enumerator
{
	/**
	 * ソート無し
	 */
	NONE ( 0, "NONE", "NONE" ),

	/**
	 * 要素として値を利用
	 */
	NORMAL ( 1, "NORMAL", "NORMAL" ),

	/**
	 * Collatorを用いて比較
	 */
	COLLATOR ( 2, "COLLATOR", "COLLATOR" );

	/**
	 * These must match each constant's value. getByValue maps 0, 1 and 2 to NONE, NORMAL and
	 * COLLATOR.
	 */
	public static final int NONE_VALUE = 0;
	public static final int NORMAL_VALUE = 1;
	public static final int COLLATOR_VALUE = 2;

	/**
	 * This array fixes the scan order for getByLiteral and getByName. A constant left out here is
	 * never found by them.
	 */
	private static final SortType[] VALUES_ARRAY =
		new SortType[]
		{
			NONE,
			NORMAL,
			COLLATOR,
		};

	/**
	 * A public read-only list of all the '<em><b>SortType</b></em>' enumerators.
	 */
	public static final List<SortType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
   * Returns the '<em><b>SortType</b></em>' literal with the specified literal value.
	 *
	 * @param literal the literal
	 * @return the matching enumerator or <code>null</code>
	 */
	public static SortType getByLiteral(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SortType result = VALUES_ARRAY[i];
			// toString returns the literal, so the match is exact and case-sensitive. A null
			// literal matches nothing and the method returns null.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SortType</b></em>' literal with the specified name.
	 *
	 * @param name the name
	 * @return the matching enumerator or <code>null</code>
	 */
	public static SortType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SortType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SortType</b></em>' literal with the specified integer value.
	 *
	 * @param value the integer value
	 * @return the matching enumerator or <code>null</code>
	 */
	public static SortType getByValue(int value)
	{
		switch (value)
		{
		case NONE_VALUE: return NONE;
		case NORMAL_VALUE: return NORMAL;
		case COLLATOR_VALUE: return COLLATOR;
		}
		// Reached for any value outside 0 to 2, such as 3.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortType(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue()
	{
	  return value;
	}

	public String getName()
	{
	  return name;
	}

	public String getLiteral()
	{
	  return literal;
	}

	@Override
	public String toString()
	{
		return literal;
	}
}
