package net.dalvavo.table;

/**
 * モデルに依存しない固定の記述子です。
 * <p>
 * 特に修飾子としてラベルを指定することができます。
 * </p>
 */
public interface FixedCellDescriptor extends CellDescriptor
{
	/**
	 * モデルに依存しない固定の文字列を表します。
	 *
	 * @return 文字列
	 */
	String getLabel();

	/**
	 * モデルに依存しない固定の文字列を表します。
	 *
	 * @param value 文字列
	 */
	void setLabel(String value);
}
