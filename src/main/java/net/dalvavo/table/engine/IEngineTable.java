package net.dalvavo.table.engine;

import com.google.common.base.Equivalence;

import java.util.List;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Tuple;

/**
 * TableをAdapterからEngineのインターフェースに変換します
 *
 */
public interface IEngineTable {

	/**
	 * 渡されたTableからグリッドを生成します
	 *
	 * @param table table
	 * @param materialized true: materialized
	 * @return
	 */
	Grid generateGrid(Object table, boolean materialized);

	/**
	 * Generate tuples referenced Table or Dataset
	 *
	 * @param table table
	 * @param datasets datasets
	 * @return tuples
	 */
	Iterable<Tuple> generateTuples(Object table, List<Dataset> datasets);

	/**
	 * データ Tuple の同値関係を取得する
	 *
	 * @param table table
	 * @return データの同値関係
	 */
	Equivalence<Tuple> getTupleEquivalence(Object table);

}
