package net.dalvavo.table.engine;

import java.util.Comparator;

import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * Adapter側のインターフェーストしてLightning上のセルをエンジン側で解決する
 *
 */
public interface IEngineCellDescriptor {

	/**
	 * ヘッダセルに表示される要素を取得する。
	 *
	 * @param cellDescriptor
	 * @param rowGrouping
	 * @return
	 */
	Object getHeaderElement(Object cellDescriptor, Tuple rowGrouping);

	/**
	 * ヘッダセルの種々の編集などのふるまいを提供するIItemPropertyDescriptorを取得する。
	 *
	 * @param cellDescriptor
	 * @param rowGrouping
	 * @param adapterFactory
	 * @return
	 */
	IItemPropertyDescriptor getHeaderPropertyDescriptor(Object cellDescriptor, Tuple rowGrouping,
			AdapterFactory adapterFactory);

	/**
	 * セルの種々のふるまいを提供するIItemPropertyDescriptorを取得する。
	 *
	 * @param cellDescriptor
	 * @param rowGrouping
	 * @param rowData
	 * @param adapterFactory
	 * @return
	 */
	IItemPropertyDescriptor getCellPropertyDescriptor(Object cellDescriptor, Tuple rowGrouping, Tuple rowData,
			AdapterFactory adapterFactory);

	/**
	 * カラムで共用しているComparatorを取得する。
	 *
	 * @param cellDescriptor
	 * @return
	 */
	Comparator<?> getComparator(Object cellDescriptor);

}
