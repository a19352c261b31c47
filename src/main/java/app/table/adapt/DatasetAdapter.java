package app.table.adapt;

import java.util.Comparator;
import java.util.List;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Invokes queries or retrieves elements from a dataset.
 */
public interface DatasetAdapter {

  /**
   * Invokes the dataset queries and retrieves result objects.
   *
   * @return iterable producing an iterator, which returns a list of result objects
   */
  Iterable<List<? extends EObject>> getQueryResults(Object dataset);

  /**
   * Returns an iterable for the elements of the given {@link Tuple}
   */
  Iterable<EObject> getElements(Object dataset, Tuple tuple);

  /**
   * Returns a list of {@link CellDescriptor}.
   */
  List<? extends CellDescriptor> getCellDescriptors(Object dataset, Tuple tuple);

  /**
   * Returns a list of nested {@link CellDescriptor}.
   */
  List<? extends CellDescriptor> getNestedCellDescriptors(Object dataset, Tuple tuple,
      Tuple nestedTuple);

  /**
   * Returns a {@link Comparator}, or {@code null} if there is none.
   */
  Comparator<?> getComparator(Object dataset, Tuple tuple);

  /**
   * Creates a command to change the element at the given {@code index} of the {@code Tuple}.
   */
  Command createSetCommand(EditingDomain editingDomain, Object dataset, Tuple tuple, int index);
}
