/*
 * Base EMF adapter through which the table engine resolves a cell descriptor's header element,
 * header and cell property descriptors and column comparator. The static helpers adapt the
 * descriptor through the given factory to IEngineCellDescriptor and delegate to it. When no such
 * adapter comes back they log a warning and return null, so callers must handle null. Subclasses
 * supply the lookups and the read-only rule, which PropertyDescriptorWrapper applies on top of the
 * wrapped descriptor's own editability.
 */
package net.dalvavo.table.engine.impl;

import java.util.Comparator;

import lombok.extern.slf4j.Slf4j;

import net.dalvavo.emf.common.ecore.EObjects;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Table;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.IEngineCellDescriptor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptorDecorator;

@Slf4j
public abstract class CellDescriptorEngineAdapter extends EngineAdapter implements IEngineCellDescriptor {

	/**
	 * @param adapterFactory
	 */
	public CellDescriptorEngineAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public static Object getHeaderElement(AdapterFactory adapterFactory, Object cellDescriptor,
			Tuple rowGrouping) {

		// The factory picks the concrete adapter; isAdapterForType below accepts only the exact
		// IEngineCellDescriptor class.
		Object adapter = adapterFactory.adapt(cellDescriptor, IEngineCellDescriptor.class);
		if (!(adapter instanceof IEngineCellDescriptor)) {
			log.warn("Can't adapt IEngineCellDescriptor from {}", cellDescriptor);
			return null;
		}
		return ((IEngineCellDescriptor) adapter).getHeaderElement(cellDescriptor, rowGrouping);

	}

	public static IItemPropertyDescriptor getHeaderPropertyDescriptor(AdapterFactory adapterFactory,
			Object cellDescriptor, Tuple rowGrouping) {

		Object adapter = adapterFactory.adapt(cellDescriptor, IEngineCellDescriptor.class);
		if (!(adapter instanceof IEngineCellDescriptor)) {
			log.warn("Can't adapt IEngineCellDescriptor from {}", cellDescriptor);
			return null;
		}
		// The same factory is passed on so the implementation can build its descriptors with it.
		return ((IEngineCellDescriptor) adapter).getHeaderPropertyDescriptor(cellDescriptor, rowGrouping, adapterFactory);

	}

	public static IItemPropertyDescriptor getCellPropertyDescriptor(AdapterFactory adapterFactory,
			Object cellDescriptor, Tuple rowGrouping, Tuple rowData) {

		Object adapter = adapterFactory.adapt(cellDescriptor, IEngineCellDescriptor.class);
		if (!(adapter instanceof IEngineCellDescriptor)) {
			log.warn("Can't adapt IEngineCellDescriptor from {}", cellDescriptor);
			return null;
		}
		return ((IEngineCellDescriptor) adapter).getCellPropertyDescriptor(cellDescriptor, rowGrouping, rowData,
				adapterFactory);

	}

	public static Comparator<?> getComparator(AdapterFactory adapterFactory, Object cellDescriptor) {

		Object adapter = adapterFactory.adapt(cellDescriptor, IEngineCellDescriptor.class);
		if (!(adapter instanceof IEngineCellDescriptor)) {
			log.warn("Can't adapt IEngineCellDescriptor from {}", cellDescriptor);
			return null;
		}
		return ((IEngineCellDescriptor) adapter).getComparator(cellDescriptor);

	}

	/* (非 Javadoc)
	 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#isAdapterForType(java.lang.Object)
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		// Identity comparison: this adapter answers for IEngineCellDescriptor itself, not for any
		// other type object.
		return type == IEngineCellDescriptor.class;
	}

	@Override
	public Comparator<?> getComparator(Object cellDescriptor) {
		// Default is no shared comparator, so DatasetEngineAdapter.getCellComparator also yields
		// null unless a subclass overrides this.
		return null;
	}

	/**
	 * Asked on each canSetProperty call of a wrapper, so the answer may change between calls.
	 */
	protected abstract boolean isReadOnly(CellDescriptor cellDescriptor);

	protected class PropertyDescriptorWrapper extends ItemPropertyDescriptorDecorator {

		protected final CellDescriptor cellDescriptor;

		/**
		 * Filled on the first getId call and kept from then on; it is never reset.
		 */
		protected String id;

		protected PropertyDescriptorWrapper(CellDescriptor cellDescriptor, Object object,
				IItemPropertyDescriptor itemPropertyDescriptor) {
			super(object, itemPropertyDescriptor);
			this.cellDescriptor = cellDescriptor;

		}

		/* (非 Javadoc)
		 * @see org.eclipse.emf.edit.provider.ItemPropertyDescriptorDecorator#canSetProperty(java.lang.Object)
		 */
		@Override
		public boolean canSetProperty(Object object) {
			// When the descriptor is read-only the wrapped descriptor is not consulted at all.
			return !isReadOnly(cellDescriptor) && super.canSetProperty(object);
		}

		@Override
		public String getId(Object object) {
			// The object argument is ignored, so every object shown through this wrapper gets the
			// same id, the descriptor's fragment path relative to its enclosing Table.
			if (id == null) {
				// テーブル内でユニークなIDとして、テーブルからのセルの相対位置を利用してIDを決定する
				id = EcoreUtil.getRelativeURIFragmentPath(EObjects.getAncestor(Table.class, cellDescriptor),
						cellDescriptor);
			}
			return id;
		}

	}

}
