package app.table.adapt;

import java.util.Comparator;

import net.dalvavo.emf.common.ecore.EObjectUtil;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Table;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptorDecorator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for {@link PropertyAdapter} adapters, with static helpers that look up the adapter
 * of an object in an adapter factory.
 */
public abstract class AbstractPropertyAdapter extends AbstractEngineAdapter implements
    PropertyAdapter {
  private static final Logger logger =
      LoggerFactory.getLogger(AbstractPropertyAdapter.class);

  public AbstractPropertyAdapter(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /** Evaluate the property for the given object. */
  public static Object evaluate(AdapterFactory adapterFactory, Object element, Tuple tuple) {
    // Each static helper looks up the adapter through the factory and, when none matches, logs a
    // warning and returns null.
    Object adapter = adapterFactory.adapt(element, PropertyAdapter.class);
    if (adapter instanceof PropertyAdapter) {
      return ((PropertyAdapter) adapter).evaluate(element, tuple);
    }
    logger.warn("Can't adapt IEngineCellDescriptor from {}", element);
    return null;
  }

  /** Create an item property descriptor from {@code element}. */
  public static IItemPropertyDescriptor createPropertyDescriptor(AdapterFactory adapterFactory,
      Object element, Tuple tuple) {
    Object adapter = adapterFactory.adapt(element, PropertyAdapter.class);
    if (adapter instanceof PropertyAdapter) {
      return ((PropertyAdapter) adapter).createPropertyDescriptor(element, tuple, adapterFactory);
    }
    logger.warn("Can't adapt IEngineCellDescriptor from {}", element);
    return null;
  }

  /** Create a nested item property descriptor from {@code element} and both tuples. */
  public static IItemPropertyDescriptor createNestedDescriptor(AdapterFactory adapterFactory,
      Object element, Tuple tuple, Tuple nestedTuple) {
    Object adapter = adapterFactory.adapt(element, PropertyAdapter.class);
    if (adapter instanceof PropertyAdapter) {
      return ((PropertyAdapter) adapter).createNestedDescriptor(
          element, tuple, nestedTuple, adapterFactory);
    }
    logger.warn("Can't adapt IEngineCellDescriptor from {}", element);
    return null;
  }

  /** Get a comparator, if any, for the given element. */
  public static Comparator<?> getComparator(AdapterFactory adapterFactory, Object element) {
    Object adapter = adapterFactory.adapt(element, PropertyAdapter.class);
    if (adapter instanceof PropertyAdapter) {
      return ((PropertyAdapter) adapter).getComparator(element);
    }
    logger.warn("Can't adapt IEngineCellDescriptor from {}", element);
    return null;
  }

  @Override
  public boolean isAdapterForType(Object type) {
    // Identity check against the interface, so EMF matches an attached subclass only when asked
    // for PropertyAdapter, not for its concrete class.
    return type == PropertyAdapter.class;
  }

  /**
   * Returns null, because not all descriptors are comparable.
   */
  @Override
  public Comparator<?> getComparator(Object element) {
    // AbstractDatasetAdapter.getSingleComparator passes this null on, which leaves the column
    // without a comparator.
    return null;
  }

  /** Returns whether the given descriptor is immutable. */
  abstract protected boolean isLocked(CellDescriptor descriptor);


  /**
   * Maps {@code CellDescriptor} to a string relative to the containing {@code Table}.
   *
   * @see EcoreUtil#getRelativeURIFragmentPath(EObject, EObject)
   */
  protected class RelativePathDescriptor extends ItemPropertyDescriptorDecorator {
    protected final CellDescriptor descriptor;
    protected String id;

    protected RelativePathDescriptor(CellDescriptor descriptor, Object object,
        IItemPropertyDescriptor propertyDescriptor) {
      super(object, propertyDescriptor);
      this.descriptor = descriptor;
    }

    @Override
    public boolean canSetProperty(Object element) {
      // A locked descriptor is never settable, whatever the wrapped descriptor allows.
      return !isLocked(descriptor) && super.canSetProperty(element);
    }

    @Override
    public String getId(Object object) {
      // Computed once and cached; the object argument is ignored, so every element shares the id
      // built from the descriptor's path within its Table.
      if (id == null) {
        Table table = (Table) EObjectUtil.getContainer(Table.class, descriptor);
        id = EcoreUtil.getRelativeURIFragmentPath(table, descriptor);
      }
      return id;
    }
  }

}
