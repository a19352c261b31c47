package net.dalvavo.table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * ソート順を表します。
 */
public enum SortOrder implements Enumerator
{
	/**
	 * 整列指令
	 */
	ASCENDING ( 0, "ASCENDING", "ASCENDING" ),

	/**
	 * 逆整列指令
	 */
	DESCENDING ( 1, "DESCENDING", "DESCENDING" ),

	/**
	 * 無整列指令
	 */
	UNSORTED ( 2, "UNSORTED", "UNSORTED" );

	/**
	 * These must equal the values given to the constants. getByValue switches on them, so 0, 1 and
	 * 2 map to ASCENDING, DESCENDING and UNSORTED.
	 */
	public static final int ASCENDING_VALUE = 0;
	public static final int DESCENDING_VALUE = 1;
	public static final int UNSORTED_VALUE = 2;

	/**
	 * getByLiteral and getByName scan this array in order. Every constant must appear here, or
	 * those lookups return null for it.
	 */
	private static final SortOrder[] VALUES_ARRAY =
		new SortOrder[]
		{
			ASCENDING,
			DESCENDING,
			UNSORTED,
		};

	/**
	 * A public read-only list of all the '<em><b>SortOrder</b></em>' enumerators.
	 */
	public static final List<SortOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
   * Returns the '<em><b>SortOrder</b></em>' literal with the specified literal value.
	 *
	 * @param literal the literal
	 * @return the matching enumerator or <code>null</code>
	 */
	public static SortOrder getByLiteral(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SortOrder result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SortOrder</b></em>' literal with the specified name.
	 *
	 * @param name the name
	 * @return the matching enumerator or <code>null</code>
	 */
	public static SortOrder getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SortOrder result = VALUES_ARRAY[i];
			// equals(null) is false, so a null name matches nothing and the method returns null.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SortOrder</b></em>' literal with the specified integer value.
	 *
	 * @param value the integer value
	 * @return the matching enumerator or <code>null</code>
	 */
	public static SortOrder getByValue(int value)
	{
		switch (value)
		{
		case ASCENDING_VALUE: return ASCENDING;
		case DESCENDING_VALUE: return DESCENDING;
		case UNSORTED_VALUE: return UNSORTED;
		}
		// Reached for any value outside 0 to 2, such as -1 or 3.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortOrder(int value, String name, String literal)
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
