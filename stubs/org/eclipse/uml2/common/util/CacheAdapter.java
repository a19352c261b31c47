/*
 * Replacement for the UML2 class of this name (org.eclipse.uml2.common.util is served by no
 * registry here): only the members this project calls, written from its callers.
 */
package org.eclipse.uml2.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Caches derived values per object and key. An object's entries are dropped when the object
 * changes, or when it is asked for under another resource than the one they were put under.
 */
public class CacheAdapter extends AdapterImpl {

	public static final CacheAdapter INSTANCE = new CacheAdapter();

	private final Map<EObject, Map<Object, Object>> values = new WeakHashMap<>();

	private final Map<EObject, Resource> resources = new WeakHashMap<>();

	public static CacheAdapter getInstance() {
		return INSTANCE;
	}

	/** The cache adapter attached to the object, or the shared instance. */
	public static CacheAdapter getCacheAdapter(EObject eObject) {
		for (Adapter adapter : eObject.eAdapters()) {
			if (adapter instanceof CacheAdapter) {
				return (CacheAdapter) adapter;
			}
		}
		return getInstance();
	}

	public synchronized Object get(Resource resource, EObject eObject, Object key) {
		Map<Object, Object> entries = values.get(eObject);
		if (entries == null || resources.get(eObject) != resource) {
			return null;
		}
		return entries.get(key);
	}

	public synchronized Object put(Resource resource, EObject eObject, Object key, Object value) {
		if (resources.get(eObject) != resource) {
			values.remove(eObject);
		}
		resources.put(eObject, resource);
		if (!eObject.eAdapters().contains(this)) {
			eObject.eAdapters().add(this);
		}
		return values.computeIfAbsent(eObject, e -> new HashMap<>()).put(key, value);
	}

	@Override
	public synchronized void notifyChanged(Notification msg) {
		if (!msg.isTouch() && msg.getNotifier() instanceof EObject) {
			values.remove(msg.getNotifier());
		}
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == CacheAdapter.class;
	}

	@Override
	public void setTarget(Notifier newTarget) {
		// shared by many objects: no single target
	}

	@Override
	public void unsetTarget(Notifier oldTarget) {
		// shared by many objects: no single target
	}
}
