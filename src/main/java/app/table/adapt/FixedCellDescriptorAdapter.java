/*
 * Gives fixed cell descriptors a value and a read-only property descriptor. evaluate yields the
 * object of the enclosing element when the descriptor sits in the style-cell reference, and
 * otherwise the descriptor itself. Both descriptor methods ignore their tuples and wrap one shared
 * descriptor for the range start attribute in a RelativePathDescriptor.
 */
package app.table.adapt;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

/**
 * Provides property accessing API for {@link FixedCellDescriptor}
 */
public class FixedCellDescriptorAdapter extends AbstractPropertyAdapter {
  // caching fixed descriptor
  protected IItemPropertyDescriptor cachedDescriptor;

  public FixedCellDescriptorAdapter(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public Object evaluate(Object model, Tuple tuple) {
    FixedCellDescriptor cellDescriptor = (FixedCellDescriptor) model;
    // Only a descriptor held in the style-cell reference reads its value from the enclosing
    // ObjectElement.
    if (cellDescriptor.eContainmentFeature() == TablePackage.Literals.STYLE_CELL_REFERENCE) {
      ObjectElement container = (ObjectElement)cellDescriptor.eContainer();
      return container.getObject();
    }

    return cellDescriptor;
  }

  /**
   * Creates a descriptor for a fixed cell descriptor; the tuple is ignored.
   */
  @Override
  public IItemPropertyDescriptor createPropertyDescriptor(Object object, Tuple tuple,
      AdapterFactory factory) {
    FixedCellDescriptor model = (FixedCellDescriptor) object;
    return createDescriptor(model);
  }

  @Override
  public IItemPropertyDescriptor createNestedDescriptor(Object object, Tuple parentTuple,
      Tuple tuple, AdapterFactory factory) {
    FixedCellDescriptor fixedCellDescriptor = (FixedCellDescriptor) object;
    return createDescriptor(fixedCellDescriptor);
  }

  @Override
  protected boolean isLocked(CellDescriptor descriptor) {
    // Every fixed descriptor counts as locked, so RelativePathDescriptor.canSetProperty returns
    // false for all of them.
    return true;
  }

  /**
   * Built on the first call and returned by every later call on this adapter, whatever descriptor
   * is passed.
   */
  protected IItemPropertyDescriptor getOrCreateDescriptor(FixedCellDescriptor descriptor) {
    if (cachedDescriptor == null) {
      final EAttribute startAttribute = TablePackage.Literals.RANGE_START_ATTRIBUTE;
      // The final false marks the descriptor as not settable.
      cachedDescriptor = new ItemPropertyDescriptor(adapterFactory,
          startAttribute.getName(), null, startAttribute, false);
    }
    return cachedDescriptor;
  }

  protected IItemPropertyDescriptor createDescriptor(final FixedCellDescriptor model) {
    IItemPropertyDescriptor descriptor = getOrCreateDescriptor(model);
    // The model serves both as the decorated object and as the descriptor whose path within its
    // Table becomes the id.
    return new RelativePathDescriptor(model, model, descriptor);
  }

}
