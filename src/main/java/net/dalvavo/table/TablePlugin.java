/*
 * Provides the table model's EMF plugin singleton and passes no delegate resource locators to the
 * superclass.
 */
package net.dalvavo.table;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

public final class TablePlugin extends EMFPlugin {
	public static final TablePlugin INSTANCE = new TablePlugin();
	
	private static Implementation plugin;

	public TablePlugin() {
		super
			(new ResourceLocator [] {
			});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();
			// Publishes this instance statically. Until an Implementation is constructed,
			// getPlugin and getPluginResourceLocator return null.
			plugin = this;
		}
	}
}
