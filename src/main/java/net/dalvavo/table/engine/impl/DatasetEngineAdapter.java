/*
 * Base for dataset adapters, with static helpers that adapt a dataset to IEngineDataset and
 * delegate to it. When adaptation fails they log a warning and return an empty list or set, or an
 * unexecutable command for deletion, so callers can iterate without null checks. Default
 * implementations give no distinguishable elements, delete by unsetting the chosen tuple element's
 * object, and take a column comparator from a lone cell descriptor.
 */
package net.dalvavo.table.engine.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Element;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.IEngineDataset;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Datasetのadapterを統一的に扱うための抽象クラス
 *
 */
@Slf4j
public abstract class DatasetEngineAdapter extends EngineAdapter implements IEngineDataset {

	/**
	 * @param adapterFactory
	 */
	public DatasetEngineAdapter(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public static Iterable<List<? extends EObject>> getTuples(AdapterFactory adapterFactory, Object dataset) {

		Object adapter = adapterFactory.adapt(dataset, IEngineDataset.class);
		if (!(adapter instanceof IEngineDataset)) {
			log.warn("Can't adapt IEngineDataset from {}", dataset);
			// Empty rather than null: a dataset without an adapter simply contributes no rows.
			return Collections.emptyList();
		}
		return ((IEngineDataset) adapter).getTuples(dataset);

	}

	public static Iterable<EObject> getDistinguishableElements(AdapterFactory adapterFactory, Object dataset,
			Tuple rowGrouping) {

		Object adapter = adapterFactory.adapt(dataset, IEngineDataset.class);
		if (!(adapter instanceof IEngineDataset)) {
			log.warn("Can't adapt IEngineDataset from {}", dataset);
			return Collections.emptySet();
		}
		return ((IEngineDataset) adapter).getDistinguishableElements(dataset, rowGrouping);

	}

	public static List<? extends CellDescriptor> getHeaderDescriptors(AdapterFactory adapterFactory, Object dataset,
			Tuple rowGrouping) {

		Object adapter = adapterFactory.adapt(dataset, IEngineDataset.class);
		if (!(adapter instanceof IEngineDataset)) {
			log.warn("Can't adapt IEngineDataset from {}", dataset);
			return Collections.emptyList();
		}
		return ((IEngineDataset) adapter).getHeaderDescriptors(dataset, rowGrouping);

	}

	public static List<? extends CellDescriptor> getCellDescriptors(AdapterFactory adapterFactory, Object dataset,
			Tuple rowGrouping, Tuple rowData) {

		Object adapter = adapterFactory.adapt(dataset, IEngineDataset.class);
		if (!(adapter instanceof IEngineDataset)) {
			log.warn("Can't adapt IEngineDataset from {}", dataset);
			return Collections.emptyList();
		}
		return ((IEngineDataset) adapter).getCellDescriptors(dataset, rowGrouping, rowData);

	}

	public static Command createDeleteTupleElementCommand(AdapterFactory adapterFactory, EditingDomain domain,
			Object dataset, Tuple tuple, int tupleIndex) {

		Object adapter = adapterFactory.adapt(dataset, IEngineDataset.class);
		if (!(adapter instanceof IEngineDataset)) {
			log.warn("Can't adapt IEngineDataset from {}", dataset);
			return UnexecutableCommand.INSTANCE;
		}
		return ((IEngineDataset) adapter).createDeleteTupleElementCommand(domain, dataset, tuple, tupleIndex);
	}

	/* (非 Javadoc)
	 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#isAdapterForType(java.lang.Object)
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		// Matches only the exact IEngineDataset class.
		return type == IEngineDataset.class;
	}

	@Override
	public Iterable<EObject> getDistinguishableElements(Object dataset, Tuple rowGrouping) {
		// Default: no element distinguishes a row grouping; subclasses override to expose them.
		return Collections.emptySet();
	}

	@Override
	public Command createDeleteTupleElementCommand(EditingDomain domain, Object dataset, Tuple tuple, int tupleIndex) {
		
		// tupleIndex picks the element position; an index outside 0..size-1 gives an unexecutable
		// command instead of an exception.
		EList<Element> elements = tuple.getElements();
		if (!(tupleIndex >= 0 && tupleIndex < elements.size())) {
			return UnexecutableCommand.INSTANCE;	// should be assertion
		}

		Element targetElement = elements.get(tupleIndex);
		// Only an element holding an object can be cleared; an already empty element yields an
		// unexecutable command, so any command chained with it cannot run.
		if (targetElement.getObject() != null) {
			// UNSET_VALUE makes SetCommand unset the ELEMENT__OBJECT feature instead of storing
			// null.
			return SetCommand.create(domain, targetElement, TablePackage.Literals.ELEMENT__OBJECT,
					SetCommand.UNSET_VALUE);
		} else {
			return UnexecutableCommand.INSTANCE;	// should be assertion
		}
		
	}
	
	/**
	 * A comparator is shared only when exactly one cell descriptor exists; with none or two, for
	 * example, the result is null, meaning no column-wide comparator.
	 */
	protected Comparator<?> getCellComparator(List<? extends CellDescriptor> cellDescriptors) {
		if (cellDescriptors.size() != 1) {
			return null;
		}

		// Returns on the first item, which after the size check is the only one.
		for (Iterator<?> itr = cellDescriptors.iterator(); itr.hasNext();) {
			CellDescriptor cellDescriptor = (CellDescriptor) itr.next();
			return CellDescriptorEngineAdapter.getComparator(adapterFactory, cellDescriptor);
		}
		return null;
	}

}
