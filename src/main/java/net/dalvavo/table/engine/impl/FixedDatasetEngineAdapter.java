/*
 * Drives a fixed dataset, whose rows come from element sets holding object elements in order.
 * getTuples zips the sets position by position into tuples. Header and cell descriptor lookups
 * take the element at a tuple's index in every set and read its header or cell descriptor, so the
 * same index in different sets belongs to one row. Deleting a tuple element removes or unlinks
 * that element's object, then chains the base class deletion.
 */
package net.dalvavo.table.engine.impl;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.dalvavo.emf.edit.command.DestroyCommand;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixedDatasetEngineAdapter extends DatasetEngineAdapter {

    private static final Logger logger = LoggerFactory.getLogger(FixedDatasetEngineAdapter.class);

    public FixedDatasetEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public Iterable<List<? extends EObject>> getTuples(Object target) {
        List<ElementSet> elementSets = ((FixedDataset) target).getElementSets();
        // A dataset with no element sets has no rows.
        if (elementSets.isEmpty()) {
            return Collections.emptyList();
        } else if (elementSets.size() > 1) {
            // A new TupleIterator is made on each iteration, so the result can be walked more than
            // once. Rows stop at the shortest set: sets of 3 and 2 elements give 2 tuples.
            return () -> new TupleIterator(elementSets);
        } else {
            // With a single set, each element becomes a one-item list holding its object, produced
            // lazily as the view is iterated.
            return Iterables.transform(elementSets.get(0).getElements(), e -> Collections.singletonList(e.getObject()));
        }
    }

    @Override
    public List<? extends CellDescriptor> getHeaderDescriptors(Object target, Tuple headerTuple) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset == headerTuple.getDataset() : "tuple dataset must be same";
        // The tuple's position in the dataset picks which element of each set supplies a header
        // descriptor.
        return getDescriptors(dataset, headerTuple.getIndexOfDataset(), TablePackage.Literals.OBJECT_ELEMENT__HEADER);
    }

    @Override
    public List<? extends CellDescriptor> getCellDescriptors(Object target, Tuple headerTuple, Tuple cellTuple) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset.isProjectable() : "Dataset must be projectable";
        // Resolves to null when neither tuple belongs to this dataset, and then no cell
        // descriptors are returned.
        Tuple tuple = getTuple(dataset, headerTuple, cellTuple);
        if (tuple != null) {
            return getDescriptors(dataset, tuple.getIndexOfDataset(), TablePackage.Literals.OBJECT_ELEMENT__CELL);
        }
        return Collections.emptyList();
    }

    @Override
    public Comparator<?> getCellComparator(Object target, Tuple headerTuple) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset == headerTuple.getDataset() : "tuple dataset must be same";
        // The comparator is built from the cell descriptors, not the header ones, found at the
        // header tuple's position.
        List<? extends CellDescriptor> descriptors = getDescriptors(dataset, headerTuple.getIndexOfDataset(), TablePackage.Literals.OBJECT_ELEMENT__CELL);
        return getCellComparator(descriptors);
    }

    @Override
    public Command createDeleteTupleElementCommand(EditingDomain editingDomain, Object target, Tuple tuple, int elementIndex) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset == tuple.getDataset() : "tuple dataset must be same";
        int datasetIndex = tuple.getIndexOfDataset();
        EList<ObjectElement> elements = dataset.getElementSets().get(elementIndex).getElements();
        // A position outside the chosen set yields a command that cannot execute, so nothing is
        // deleted.
        if (datasetIndex < 0 || datasetIndex >= elements.size()) {
            return UnexecutableCommand.INSTANCE;
        }
        // The element's own delete command comes first, and the base class command is chained
        // after it.
        return createDeleteObjectElementCommand(elements.get(datasetIndex)).chain(super.createDeleteTupleElementCommand(editingDomain, target, tuple, elementIndex));
    }

    protected List<? extends CellDescriptor> getDescriptors(FixedDataset dataset, int elementIndex, EReference descriptorFeature) {
        // A negative index gives an empty list. Sets too short for the index, and elements whose
        // descriptor slot is empty, are dropped, so the list can be shorter than the number of
        // sets. For example, sets of sizes 4 and 2 with index 3 yield at most one descriptor.
        if (elementIndex >= 0) {
            return dataset.getElementSets().stream()
                    .map(elementSet -> {
                        EList<ObjectElement> elements = elementSet.getElements();
                        if (elementIndex >= elements.size()) {
                            return null;
                        }
                        ObjectElement element = elements.get(elementIndex);
                        return (CellDescriptor) element.eGet(descriptorFeature);
                    })
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    protected Tuple getTuple(FixedDataset dataset, Tuple headerTuple, Tuple cellTuple) {
        // Identity comparison, and the cell tuple wins when both tuples belong to this dataset.
        if (cellTuple.getDataset() == dataset) {
            return cellTuple;
        } else if (headerTuple.getDataset() == dataset) {
            return headerTuple;
        } else {
            logger.warn("Cannot determine cell tuple: {}", dataset);
            return null;
        }
    }

    protected Command createDeleteObjectElementCommand(ObjectElement element) {
        EObject object = element.getObject();
        // An element that no longer points at an object has nothing to delete.
        if (object == null) {
            return UnexecutableCommand.INSTANCE;
        }
        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(element);
        // An object the element owns is destroyed outright. A merely referenced object is left in
        // place, and only the element's reference to it is unset.
        if (element.getOwnedObject() == object) {
            return DestroyCommand.create(editingDomain, object);
        } else {
            return SetCommand.create(editingDomain, element, TablePackage.Literals.OBJECT_ELEMENT__OBJECT, SetCommand.UNSET_VALUE);
        }
    }

    /**
     * Keeps one iterator per element set and advances them all in lockstep, one element each per
     * row.
     */
    static class TupleIterator implements Iterator<List<? extends EObject>> {

        final List<Iterator<ObjectElement>> elementIterators;

        TupleIterator(List<ElementSet> elementSets) {
            elementIterators = elementSets.stream()
                    .map(elementSet -> elementSet.getElements().iterator())
                    .collect(Collectors.toList());
        }

        @Override
        public boolean hasNext() {
            // Ends as soon as any set is exhausted, which truncates rows to the shortest set.
            for (Iterator<ObjectElement> iterator : elementIterators) {
                if (!iterator.hasNext()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public List<? extends EObject> next() {
            // Each call moves every set's iterator forward by one and returns a fresh list of
            // their objects in set order. It relies on hasNext having returned true.
            List<EObject> tuple = new ArrayList<>(elementIterators.size());
            for (Iterator<ObjectElement> iterator : elementIterators) {
                tuple.add(iterator.next().getObject());
            }
            return tuple;
        }
    }
}
