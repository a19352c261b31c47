/*
 * Builds and maintains the tuples a Table grid is made of. Static entry points adapt any object to
 * IEngineTable through the adapter factory and delegate to it. The instance methods create a Grid,
 * fill row tuples from the table's rows and column tuples from its columns, and turn each element
 * list produced for a dataset into a Tuple. updateTuples reconciles an existing tuple list with
 * freshly generated tuples. It reuses existing tuples that hold the same objects under the same
 * dataset, as judged by TupleEquivalence, so their identity survives regeneration.
 */
package net.dalvavo.table.engine.impl;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.NonNull;

import net.dalvavo.table.Cell;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.Tuple;
import net.dalvavo.table.engine.IEngineTable;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link Table}向けの{@link Grid}生成アダプター。
 * {@link Table} と {@link EObject} を渡すと、適切な生成アダプターにより
 * {@link Grid} と {@link Tuple} を生成するためのファクトリーメソッドが存在する。
 */
public class TableEngineAdapter extends EngineAdapter implements IEngineTable {
    private static final Logger LOGGER = LoggerFactory.getLogger(TableEngineAdapter.class);

    public TableEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Returns null, after a warning, when the factory yields no IEngineTable for the object.
     */
    public static Grid generateGrid(AdapterFactory adapterFactory, Object table, boolean materialized) {
        Object engineTable = adapterFactory.adapt(table, IEngineTable.class);
        if (engineTable instanceof IEngineTable) {
            return ((IEngineTable) engineTable).generateGrid(table, materialized);
        }
        LOGGER.warn("Can't adapt IEngineTable from {}", table);
        return null;
    }

    public static Iterable<Tuple> generateTuples(AdapterFactory adapterFactory, Object table,
            List<Dataset> datasets) {
        Object engineTable = adapterFactory.adapt(table, IEngineTable.class);
        if (engineTable instanceof IEngineTable) {
            return ((IEngineTable) engineTable).generateTuples(table, datasets);
        }
        LOGGER.warn("Can't adapt IEngineTable from {}", table);
        return null;
    }

    @Override
    public boolean isAdapterForType(Object type) {
        // Only exact IEngineTable.class requests are answered by this adapter.
        return type == IEngineTable.class;
    }

    @Override
    public Grid generateGrid(@NonNull Object object, boolean materialized) {
        final Table table = (Table) object;

        Grid grid = createGrid();
        grid.setMaterialized(materialized);
        grid.setTable(table);

        // Row tuples are added before column tuples. Both lists are fully filled here even though
        // generateTuples returns a lazy view.
        Iterables.addAll(grid.getRowTuples(), generateTuples(table, table.getRows()));
        Iterables.addAll(grid.getColumnTuples(), generateTuples(table, table.getColumns()));

        return grid;
    }

    @Override
    public Iterable<Tuple> generateTuples(@NonNull Object object, @NonNull List<Dataset> datasets) {
        List<Iterable<Tuple>> tupleLists = new ArrayList<>(datasets.size());
        for (Dataset dataset : datasets) {
            Iterable<List<? extends EObject>> elementLists = DatasetEngineAdapter.getTuples(adapterFactory,
                    dataset);
            // Iterables.transform is a lazy view, so each iteration of the result calls
            // generateTuple again and yields new Tuple instances.
            tupleLists.add(Iterables.transform(elementLists, objects -> generateTuple(dataset, objects)));
        }
        // A single dataset is returned without wrapping. Several are concatenated in dataset
        // order, and an empty list gives an empty iterable.
        if (tupleLists.size() == 1) {
            return tupleLists.get(0);
        }
        return Iterables.concat(tupleLists);
    }

    @Override
    public Equivalence<Tuple> getTupleEquivalence(Object object) {
        return TupleEquivalence.INSTANCE;
    }

    protected Tuple generateTuple(Dataset dataset, List<? extends EObject> objects) {
        // An empty element list is rejected with IllegalArgumentException, so every generated
        // tuple has at least one element.
        Preconditions.checkArgument(!objects.isEmpty(), "objects must not be empty");

        Tuple tuple = createTuple();
        EList<Element> elements = tuple.getElements();
        for (EObject object : objects) {
            elements.add(TableFactory.eINSTANCE.createElement(object));
        }
        tuple.setDataset(dataset);

        return tuple;
    }

    /**
     * Example: existing [A, B, C] and new [B2, D] with B2 equivalent to B. B is taken and moved to
     * 0, giving [B, A, C]. D has no match and is inserted at 1, giving [B, D, A, C]. The tail
     * beyond index 2 is then removed, leaving [B, D]. Each existing tuple is matched at most once,
     * so the first index entries always hold the final order.
     */
    protected void updateTuples(EList<Tuple> tuples, Iterable<Tuple> newTuples) {
        final Map<Object, Object> normalizedTuples = new HashMap<>();
        for (Tuple tuple : tuples) {
            addTuple(normalizedTuples, tuple);
        }

        int index = 0;
        for (Tuple tuple : newTuples) {
            // 新しく生成されたタプルに対応する既存のタプルを取得
            Tuple matchingTuple = takeMatchingTuple(normalizedTuples, tuple);
            if (matchingTuple == null) {
                // 対応する既存のタプルがない場合は新しいタプルを挿入
                tuples.add(index++, tuple);
            } else {
                tuples.move(index++, matchingTuple);
            }
        }
        // 新しく生成されたタプルに存在しないタプルは削除
        while (tuples.size() > index) {
            tuples.remove(tuples.size() - 1);
        }
    }

    protected Grid createGrid() {
        return TableFactory.eINSTANCE.createGrid();
    }

    protected Tuple createTuple() {
        return TableFactory.eINSTANCE.createTuple();
    }

    protected Row createRow() {
        return TableFactory.eINSTANCE.createRow();
    }

    protected Cell createCell() {
        return TableFactory.eINSTANCE.createCell();
    }

    /**
     * Map values are a single Tuple, or a List once a second equivalent tuple arrives, keeping
     * duplicates in insertion order.
     */
    void addTuple(Map<Object, Object> normalizedTuples, Tuple tuple) {
        Equivalence.Wrapper<Tuple> key = TupleEquivalence.INSTANCE.wrap(tuple);
        Object existingValue = normalizedTuples.putIfAbsent(key, tuple);
        if (existingValue instanceof Tuple) {
            List<Tuple> tuples = new ArrayList<>();
            normalizedTuples.put(key, tuples);
            tuples.add((Tuple) existingValue);
            tuples.add(tuple);
        } else if (existingValue instanceof List) {
            @SuppressWarnings("unchecked")
            List<Tuple> tuples = (List<Tuple>) existingValue;
            normalizedTuples.put(key, tuples);
            tuples.add(tuple);
        }
    }

    Tuple takeMatchingTuple(Map<Object, Object> normalizedTuples, Tuple tuple) {
        Equivalence.Wrapper<Tuple> key = TupleEquivalence.INSTANCE.wrap(tuple);
        // Removing first and putting back only a non-empty remainder hands out equivalent
        // duplicates one by one, oldest first, and leaves no empty lists behind.
        Object value = normalizedTuples.remove(key);
        if (value instanceof Tuple) {
            return (Tuple) value;
        }
        if (value instanceof List) {
            @SuppressWarnings("unchecked")
            List<Tuple> tuples = (List<Tuple>) value;
            Tuple matchingTuple = tuples.remove(0);
            if (!tuples.isEmpty()) {
                normalizedTuples.put(key, tuples);
            }
            return matchingTuple;
        }
        return null;
    }

    /**
     * Tuples match when they have the same number of elements, each element refers to the
     * identical object at the same position, and both refer to the identical dataset.
     */
    static class TupleEquivalence extends Equivalence<Tuple> {
        static final TupleEquivalence INSTANCE = new TupleEquivalence();

        @Override
        protected boolean doEquivalent(Tuple a, Tuple b) {
            return equivalentTuples(a, b);
        }

        @Override
        protected int doHash(Tuple object) {
            return hashTuple(object);
        }

        protected boolean equivalentTuples(Tuple a, Tuple b) {
            EList<Element> aElements = a.getElements();
            EList<Element> bElements = b.getElements();
            final int size = aElements.size();
            if (size != bElements.size()) {
                return false;
            }

            for (int i = 0; i < size; i++) {
                Element aElement = aElements.get(i);
                Element bElement = bElements.get(i);
                if (aElement.getObject() != bElement.getObject()) {
                    return false;
                }
            }

            if (a.getDataset() != b.getDataset()) {
                return false;
            }

            return true;
        }

        protected int hashTuple(Tuple tuple) {
            int hash = Objects.hashCode(tuple.getDataset());
            for (Element element : tuple.getElements()) {
                // For a dataset hashing to d and elements x, y, the hash is (d*37 + hash(x))*37 +
                // hash(y). Null objects count as 0, and identical objects always hash alike, which
                // matches the identity test above. Overflow wraps silently as int arithmetic.
                hash = hash * 37 + Objects.hashCode(element.getObject());
            }
            return hash;
        }
    }
}
