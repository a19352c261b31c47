package app.table.adapt;

import com.google.common.base.Equivalence;

import java.util.List;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Tuple;

/**
 * Creates grids and tuples for a table switcher.
 */
public interface GridAdapter {

  /**
   * Creates the grid for the given switcher, in transposed form when the flag is true.
   */
  Grid createGrid(Object switcher, boolean transposed);

  /**
   * Returns the tuples of the given switcher for the given list of datasets.
   */
  Iterable<Tuple> getTuples(Object switcher, List<Dataset> datasets);

  /**
   * Returns the tuple equivalence of the given switcher.
   */
  Equivalence<Tuple> getTupleEquivalence(Object switcher);
}
