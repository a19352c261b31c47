package app.table.adapt;

import com.google.common.base.Equivalence;
import com.google.common.base.MoreObjects;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Base class for table engine adapters that hold an {@link AdapterFactory}.
 */
public abstract class AbstractEngineAdapter extends AdapterImpl {
  protected AdapterFactory adapterFactory;

  /**
   * Constructs a new instance with an {@link AdapterFactory adapter factory}.
   */
  public AbstractEngineAdapter(AdapterFactory adapterFactory) {
    this.adapterFactory = adapterFactory;
  }

  /**
   * Gets the {@link AdapterFactory} of {@code object}, or the adapter factory of this adapter
   * if there is none.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected AdapterFactory getAdapterFactory(EObject object) {
    // Prefers the factory attached to the object; Guava's firstNonNull throws NullPointerException
    // if both are null.
    return (AdapterFactory) MoreObjects.firstNonNull(
        AdapterUtil.getAdapterFactory(object), adapterFactory);
  }

  /**
   * Convenience method to lookup an adapter on the given {@code object}.
   */
  @SuppressWarnings("unchecked")
  protected <T> T getAdapter(EObject object, Class<T> type) {
    AdapterFactory adapterFactory = getAdapterFactory(object);
    return (T) AdapterUtil.adapt(adapterFactory, object, type);
  }

  /**
   * Clears all adapters on the given {@code object}.
   */
  protected void clearAdapters(EObject object) {
    EList<Adapter> adapters = object.eAdapters();
    // Removes every adapter, including this one if attached, so the next factory lookup finds none
    // on the object.
    adapters.clear();
  }

  /**
   * Indicates if the equals equivalence is used instead of the identity equivalence.
   *
   * @return false by default
   * @see Equivalence#identity()
   */
  protected boolean useEquals() {
    return false;
  }

  /** Returns an identity or default equivalence. */
  Equivalence<Object> getEquivalence() {
    // Identity by default: two distinct but equal objects count as different unless a subclass
    // makes useEquals return true.
    return useEquals()
        ? Equivalence.<Object>equals()
        : Equivalence.<Object>identity();
  }
}
