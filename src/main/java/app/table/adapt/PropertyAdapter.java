package app.table.adapt;

import java.util.Comparator;

import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * Adapter that provides values, property descriptors and comparators for cell descriptors.
 */
public interface PropertyAdapter {
  /**
   * Evaluates the value of the given {@code object} in the context of the given {@code tuple}.
   */
  Object evaluate(Object object, Tuple tuple);

  /**
   * Creates a {@link IItemPropertyDescriptor} for the given {@code object} in the context of the
   * given {@code tuple}.
   */
  IItemPropertyDescriptor createPropertyDescriptor(Object object, Tuple tuple,
      AdapterFactory adapterFactory);

  /**
   * Creates a {@link IItemPropertyDescriptor} for nested cell descriptors with the given
   * {@code object} in the context of both the given {@code parentTuple} and the child
   * {@code tuple}.
   */
  IItemPropertyDescriptor createNestedDescriptor(Object object, Tuple parentTuple,
      Tuple tuple, AdapterFactory adapterFactory);

  /**
   * Creates a {@link Comparator} for the given {@code object}, or {@code null} if it cannot be
   * compared directly.
   */
  Comparator<?> getComparator(Object object);
}
