package net.dalvavo.table.engine;

import java.util.Comparator;
import java.util.List;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * DatasetをAdapterからEngineのインターフェースに変換します
 *
 */
public interface IEngineDataset {

	/**
	 * 渡されたデータセットの持つクエリを解決し、結果を取り出します
	 *
	 * @param dataset
	 * @return
	 */
	Iterable<List<? extends EObject>> getTuples(Object dataset);

	/**
	 * 渡されたデータセットの指定したグループに対する区別可能な要素の方法を返します。
	 *
	 * @param dataset
	 * @param rowGrouping
	 * @return
	 */
	Iterable<EObject> getDistinguishableElements(Object dataset, Tuple rowGrouping);

	/**
	 * 渡されたデータセットの指定したグループに対するヘッダセルの種々のふるまいを提供するCellDescriptor
	 * を取得する。
	 *
	 * @param dataset
	 * @param rowGrouping
	 * @return
	 */
	List<? extends CellDescriptor> getHeaderDescriptors(Object dataset, Tuple rowGrouping);

	/**
	 * 渡されたデータセットの指定したグループ・データの組に対するセルの種々のふるまいを提供するCellDescriptor
	 * を取得する。
	 *
	 * @param dataset
	 * @param rowGrouping
	 * @param rowData
	 * @return
	 */
	List<? extends CellDescriptor> getCellDescriptors(Object dataset, Tuple rowGrouping, Tuple rowData);

	/**
	 * 渡されたデータセットの指定したグループに対するCellDescriptorで共用しているComparatorを
	 * 取得する。
	 *
	 * @param dataset
	 * @param rowGrouping
	 * @return
	 */
	Comparator<?> getCellComparator(Object dataset, Tuple rowGrouping);

	/**
	 * create Command to delete a tuple element.
	 *
	 * @param domain 編集ドメイン
	 * @param dataset dataset
	 * @param tuple データを表すタプル
	 * @param tupleIndex element index in tuple
	 */
	Command createDeleteTupleElementCommand(EditingDomain domain, Object dataset, Tuple tuple, int tupleIndex);
}
