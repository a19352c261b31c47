package app.table.adapt;

import com.google.common.base.Equivalence;

import java.util.List;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Tuple;

/**
 * Creates grids and tuples for a table.
 */
public interface GridAdapter {

  /**
   * Creates the grid for the given table, visible when the flag is true.
   */
  Grid createGrid(Object table, boolean visible);

  /**
   * Returns the tuples of the given table for the given list of datasets.
   */
  Iterable<Tuple> getTuples(Object table, List<Dataset> datasets);

  /**
   * Returns the tuple equivalence of the given table.
   */
  Equivalence<Tuple> getTupleEquivalence(Object table);
}
