package app.table.adapt;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.Element;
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

/**
 * Adapter for extracting information from whole tuple rows and finding cell descriptors.
 */
public class FixedDatasetAdapter extends AbstractDatasetAdapter {
    private static final Logger logger = LoggerFactory.getLogger(FixedDatasetAdapter.class);

    public FixedDatasetAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Rows come out in one of three shapes. No element sets gives no rows. Several sets are zipped
     * position by position through TupleIterator. A single set gives one-element rows built from
     * each element's object.
     */
    @Override
    public Iterable<List<? extends EObject>> getQueryResults(Object target) {
        FixedDataset dataset = (FixedDataset) target;
        List<ElementSet> elementSets = dataset.getElementSets();

        if (elementSets.isEmpty()) {
            return Collections.emptyList();
        } else if (elementSets.size() > 1) {
            // Multiple queries in this dataset, then iterators should be combined
            return () -> new TupleIterator(elementSets);
        } else {
            // Wrap single-EObject elements in list
            return Iterables.transform(elementSets.get(0).getElements(),
                    element -> Collections.singletonList(((ObjectElement) element).getObject()));
        }
    }

    /**
     * Get any cell descriptors children of the dataset.
     */
    @Override
    public List<? extends CellDescriptor> getCellDescriptors(Object target, Tuple tuple) {
        FixedDataset dataset = (FixedDataset) target;
        // This check runs only with assertions enabled. Without them, a tuple from another dataset
        // is used unchecked.
        assert dataset == tuple.getDataset() : "tuple dataset must be same";
        return cellsAt(dataset, tuple.getTypeId(), TablePackage.Literals.STYLE_CELL_REFERENCE);
    }

    /**
     * Get any cell descriptors children of a child of the dataset.
     */
    @Override
    public List<? extends CellDescriptor> getNestedCellDescriptors(Object target, Tuple tuple, Tuple nested) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset.isComplete() : "Dataset must be projectable";
        // We only consider cells nested at top-level (on rows)
        Tuple rowTuple = resolveTuple(dataset, tuple, nested);
        if (rowTuple != null) {
            return cellsAt(dataset, rowTuple.getTypeId(), TablePackage.Literals.STYLE_FONT_REFERENCE);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Get a comparator for use when the row is sorted on this cell.
     */
    @Override
    public Comparator<?> getComparator(Object target, Tuple tuple) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset == tuple.getDataset() : "tuple dataset must be same";
        return getSingleComparator(cellsAt(dataset, tuple.getTypeId(), TablePackage.Literals.STYLE_FONT_REFERENCE));
    }

    /**
     * Create a command for setting the value of the cell descriptors belonging to the given dataset.
     */
    @Override
    public Command createSetCommand(EditingDomain domain, Object target, Tuple tuple, int index) {
        FixedDataset dataset = (FixedDataset) target;
        assert dataset == tuple.getDataset() : "tuple dataset must be same";

        int typeId = tuple.getTypeId();
        // The tuple element index picks the dataset's element set, so it must lie within that
        // list or get() throws; the tuple's type id (its row) picks the element in that set.
        ElementSet elementSet = dataset.getElementSets().get(index);
        EList<Element> elements = elementSet.getElements();
        // An out-of-range row yields a command that reports it cannot execute, instead of
        // throwing.
        if ((typeId < 0) || (typeId >= elements.size())) {
            // Index out of bounds
            return UnexecutableCommand.INSTANCE;
        }
        // Unset the element's object first
        Command unset = unsetCommand((ObjectElement) elements.get(typeId));
        // The unset runs before the inherited set command. When the element holds no object, the
        // unset step is unexecutable, so the whole chain cannot execute.
        return unset.chain(super.createSetCommand(domain, target, tuple, index));
    }

    /**
     * Find all cell descriptors with a given row number for each keyed row.
     */
    protected List<? extends CellDescriptor> cellsAt(FixedDataset dataset, int rowIndex,
            EReference feature) {
        // A negative row index yields an empty list. Otherwise each element set contributes at
        // most one descriptor. Sets shorter than the row, and elements with no value for the
        // feature, are dropped. Example: sets of sizes 5, 2 and 5 at row 3 give at most two
        // descriptors.
        if (rowIndex >= 0) {
            return dataset.getElementSets().stream().map(elementSet -> {
                EList<Element> elements = elementSet.getElements();
                if (rowIndex >= elements.size()) {
                    return null;
                }
                ObjectElement element = (ObjectElement) elements.get(rowIndex);
                // The feature value must be a CellDescriptor or null, or this cast throws.
                return (CellDescriptor) element.eGet(feature);
            }).filter(Objects::nonNull).collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    protected Tuple resolveTuple(FixedDataset dataset, Tuple tuple, Tuple nested) {
        // The nested tuple wins when both tuples belong to the dataset. Null, with a warning,
        // means neither does.
        if (nested.getDataset() == dataset) {
            return nested;
        } else if (tuple.getDataset() == dataset) {
            return tuple;
        } else {
            logger.warn("Cannot determine cell tuple: {}", dataset);
            return null;
        }
    }

    /**
     * Unset the object referenced by an element.
     */
    protected Command unsetCommand(ObjectElement element) {
        EObject object = element.getObject();
        if (object != null) {
            EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(element);
            // This is an identity comparison, not equals().
            if (element.getValueObject() == object) {
                // The object is the element's own value
                return Commands.of(domain, object);
            } else {
                return SetCommand.create(domain, element, TablePackage.Literals.STYLE_BORDER_REFERENCE,
                        SetCommand.UNSET_VALUE);
            }
        } else {
            return UnexecutableCommand.INSTANCE;
        }
    }

    /**
     * An iterator over a list of sources, doled out as they are in the source list.
     * The underlying sources must be advanced in lock-step.
     */
    static class TupleIterator implements Iterator {
        /**
         * There is one iterator per element set, in the dataset's order. Row i takes the i-th
         * object from every set.
         */
        final List<Iterator<ObjectElement>> iterators;

        TupleIterator(List<ElementSet> sources) {
            this.iterators = sources.stream()
                    .map(elementSet -> elementSet.getElements().iterator())
                    .collect(Collectors.toList());
        }

        @Override
        public boolean hasNext() {
            // Rows end at the shortest set. Sizes 4 and 3 give 3 rows, and the fourth element of
            // the first set never appears.
            for (Iterator<?> iterator : iterators) {
                if (!iterator.hasNext()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Every iterator is advanced without checking, so hasNext() must be true first. Otherwise
         * the iterators before the exhausted one have already moved when next() throws.
         */
        public List<? extends EObject> nextRow() {
            List<EObject> result = new ArrayList<>(iterators.size());
            for (Iterator<ObjectElement> iterator : iterators) {
                // An element without an object contributes a null entry, keeping the row's
                // positions aligned.
                result.add(iterator.next().getObject());
            }
            return result;
        }

        @Override
        public Object next() {
            return nextRow();
        }
    }
}
