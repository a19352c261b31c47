package app.table.adapt;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Element;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for {@link DatasetAdapter} adapters, with static helpers that look up the adapter
 * of a dataset in an adapter factory.
 */
public abstract class AbstractDatasetAdapter extends AbstractEngineAdapter implements
    DatasetAdapter {
  private static final Logger logger =
      LoggerFactory.getLogger(AbstractDatasetAdapter.class);

  public AbstractDatasetAdapter(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /** Get the query results of the given {@code dataset}. */
  public static Iterable<List<? extends EObject>> getQueryResults(
      AdapterFactory adapterFactory, Object dataset) {
    // The helpers fall back to empty collections or an unexecutable command rather than null, so
    // callers can iterate or chain without checks.
    Object adapter = adapterFactory.adapt(dataset, DatasetAdapter.class);
    if (adapter instanceof DatasetAdapter) {
      return ((DatasetAdapter) adapter).getQueryResults(dataset);
    }
    logger.warn("Can't adapt IEngineDataset from {}", dataset);
    return Collections.emptyList();
  }

  /** Get the elements of the given {@code tuple}. */
  public static Iterable<EObject> getElements(AdapterFactory adapterFactory
      , Object dataset, Tuple tuple) {
    Object adapter = adapterFactory.adapt(dataset, DatasetAdapter.class);
    if (adapter instanceof DatasetAdapter) {
      return ((DatasetAdapter) adapter).getElements(dataset, tuple);
    }
    logger.warn("Can't adapt IEngineDataset from {}", dataset);
    return Collections.emptySet();
  }

  /** Get the cell descriptors  for the given {@code tuple}. */
  public static List<? extends CellDescriptor> getCellDescriptors(
      AdapterFactory adapterFactory, Object dataset, Tuple tuple) {
    Object adapter = adapterFactory.adapt(dataset, DatasetAdapter.class);
    if (adapter instanceof DatasetAdapter) {
      return ((DatasetAdapter) adapter).getCellDescriptors(dataset, tuple);
    }
    logger.warn("Can't adapt IEngineDataset from {}", dataset);
    return Collections.emptyList();
  }

  /** Get nested cell descriptors  for the given {@code tuple}. */
  public static List<? extends CellDescriptor> getNestedCellDescriptors(
      AdapterFactory adapterFactory, Object dataset, Tuple tuple, Tuple nestedTuple) {
    Object adapter = adapterFactory.adapt(dataset, DatasetAdapter.class);
    if (adapter instanceof DatasetAdapter) {
      return ((DatasetAdapter) adapter).getNestedCellDescriptors(dataset, tuple, nestedTuple);
    }
    logger.warn("Can't adapt IEngineDataset from {}", dataset);
    return Collections.emptyList();
  }

  /** Creates a command to change the element at the given index of the given tuple. */
  public static Command createSetCommand(AdapterFactory adapterFactory,
      EditingDomain editingDomain, Object dataset, Tuple tuple, int elementIndex) {
    Object adapter = adapterFactory.adapt(dataset, DatasetAdapter.class);
    if (adapter instanceof DatasetAdapter) {
      return ((DatasetAdapter) adapter).createSetCommand(
          editingDomain, dataset, tuple, elementIndex);
    }
    logger.warn("Can't adapt IEngineDataset from {}", dataset);
    return UnexecutableCommand.INSTANCE;
  }

  @Override
  public boolean isAdapterForType(Object type) {
    // Identity check on the interface, matching the type the factory is asked for.
    return type == DatasetAdapter.class;
  }

  /**
   * Returns an empty iterable by default.
   */
  @Override
  public Iterable<EObject> getElements(Object dataset, Tuple tuple) {
    return Collections.emptySet();
  }

  @Override
  public Command createSetCommand(EditingDomain editingDomain,
      Object dataset, Tuple tuple, int elementIndex) {
    EList<Element> elements = tuple.getElements();
    // Negative or out-of-range indexes, and elements without an object, give an unexecutable
    // command.
    if (elementIndex >= 0 && elementIndex < elements.size()) {
      Element element = elements.get(elementIndex);
      if (element.getObject() != null) {
        // Unsets the selected element's object (ELEMENT__OBJECT); the element list of the tuple is
        // left as it is.
        return SetCommand.create(editingDomain, element, TablePackage.Literals.ELEMENT__OBJECT,
            SetCommand.UNSET_VALUE);
      }
    }
    return UnexecutableCommand.INSTANCE;
  }

  /**
   * Returns a comparator only when exactly one descriptor exists; with none or several it returns
   * null.
   */
  protected Comparator<?> getSingleComparator(List<? extends CellDescriptor> cellDescriptors) {
    if (cellDescriptors.size() == 1)
      for (CellDescriptor cellDescriptor : cellDescriptors) {
        // The loop body runs once and returns the comparator of the only descriptor.
        return AbstractPropertyAdapter.getComparator(adapterFactory, cellDescriptor);
      }
    return null;
  }

}
