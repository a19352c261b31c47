/*
 * Static helpers for reaching EMF.Edit item providers of an object through an AdapterFactory.
 */
package net.dalvavo.emf.edit.provider;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public final class ItemProviders {

	private ItemProviders() {
	}

	/**
	 * Returns the adapter factory the object is edited with, or null when none can be found. The
	 * factory of the object's AdapterFactoryEditingDomain is preferred; otherwise the (root) factory
	 * of an item provider already attached to the object is used.
	 */
	public static AdapterFactory getAdapterFactory(EObject object) {
		if (object == null) {
			return null;
		}
		EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
		if (editingDomain instanceof AdapterFactoryEditingDomain) {
			AdapterFactory adapterFactory = ((AdapterFactoryEditingDomain) editingDomain).getAdapterFactory();
			if (adapterFactory != null) {
				return adapterFactory;
			}
		}
		for (Adapter adapter : object.eAdapters()) {
			if (adapter instanceof ItemProviderAdapter) {
				AdapterFactory adapterFactory = ((ItemProviderAdapter) adapter).getAdapterFactory();
				if (adapterFactory instanceof ComposeableAdapterFactory) {
					return ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory();
				}
				if (adapterFactory != null) {
					return adapterFactory;
				}
			}
		}
		return null;
	}

	/**
	 * Adapts object to type through adapterFactory. Returns null when the factory is null or gives
	 * nothing that is an instance of type.
	 */
	public static <T> T adapt(AdapterFactory adapterFactory, Object object, Class<T> type) {
		if (adapterFactory == null) {
			return null;
		}
		Object adapter = adapterFactory.adapt(object, type);
		return type.isInstance(adapter) ? type.cast(adapter) : null;
	}

}
