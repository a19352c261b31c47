/*
 * Keeps a grid's rows matched to the tuples from getHiddenTuples, and each row's cells matched to
 * the grid's summary tuples. The adapter is attached through adapterFor. Attaching it runs
 * setTarget, which rebuilds the rows when the grid is visible and empties them otherwise. After
 * that, notifyChanged routes each real grid notification by feature ID to a handler. The handler
 * replays the reported add, set, remove or move on the rows, or on the cells of every row, so
 * positions stay aligned with the tuples. Row and cell creation and the matching equivalence are
 * overridable hooks.
 */
package net.dalvavo.table.impl;

import app.table.adapt.ListReconciler;

import com.google.common.base.Equivalence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.dalvavo.table.Cell;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Row;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An adapter for {@link Grid} objects which keeps the grid's rows
 * and their cells in step with the grid's tuples.
 */
public class GridSyncAdapter extends AdapterImpl {

    /**
     * Returns the adapter of this type already on the grid, found through isAdapterForType, or
     * creates and attaches a new one. Adding it to eAdapters makes EMF call setTarget, so a new
     * adapter has already synced or cleared the rows by the time it is returned.
     */
    public static GridSyncAdapter adapterFor(Grid grid) {
        EList<Adapter> adapters = grid.eAdapters();
        Adapter adapter = EcoreUtil.getAdapter(adapters, GridSyncAdapter.class);
        if (adapter instanceof GridSyncAdapter) {
            return (GridSyncAdapter) adapter;
        }
        GridSyncAdapter gridSync = new GridSyncAdapter();
        adapters.add(gridSync);
        return gridSync;
    }

    /**
     * Compares against this exact class. Subclasses inherit the method, so they are still found by
     * adapterFor, whose instanceof check also accepts them.
     */
    public boolean isAdapterForType(Object type) {
        return type == GridSyncAdapter.class;
    }

    @Override
    public void notifyChanged(Notification msg) {
        super.notifyChanged(msg);
        // Touch notifications report no actual change, so nothing is replayed.
        if (msg.isTouch()) return;
        Object notifier = msg.getNotifier();
        if (notifier instanceof Grid) {
            // Feature IDs other than the three listed are ignored.
            switch (msg.getFeatureID(Grid.class)) {
                case 1:
                	onRowsChanged((Grid) notifier, msg);
                	break;
                case 2:
                    onCellsChanged((Grid) notifier, msg);
                    break;
                case 5:
                    onVisibleChanged((Grid) notifier, msg);
                    break;
            }
        }
    }

    @Override
    public void setTarget(Notifier target) {
        super.setTarget(target);
        if (target instanceof Grid) {
            Grid grid = (Grid) target;
            if (grid.isVisible()) {
                syncRows(grid);
            } else {
                clearRows(grid);
            }
        }
    }

    protected void syncRows(Grid grid) {
        // The summary list is read once and shared by the cell reconciliation of every row.
        EList<Tuple> tuples = grid.getHiddenTuples();
        EList<Tuple> summary = grid.getSummaryTuples();
        // The callback receives a tuple and its matched row, or null when there is none. A null
        // builds a new row, and either way the row is updated before being returned.
        ListReconciler.reconcile(grid.getRows(), tuples, (tuple, row) -> {
            if (row == null) row = createRow();
            syncRow(row, tuple, summary);
            return row;
        }, equivalence());
    }

    protected void syncRow(Row row, Tuple tuple, EList<Tuple> summary) {
        row.setTuple(tuple);
        syncCells(row, summary);
    }

    protected void syncCells(Row row, EList<Tuple> summary) {
        // Same pattern one level down: each summary tuple gets a matched or newly created cell.
        ListReconciler.reconcile(row.getCells(), summary, (tuple, cell) -> {
            if (cell == null) cell = createCell();
            syncCell(cell, tuple);
            return cell;
        }, equivalence());
    }

    protected void syncCell(Cell cell, Tuple tuple) {
        cell.setTuple(tuple);
    }

    protected void clearRows(Grid grid) {
        grid.getRows().clear();
    }

    protected void onVisibleChanged(Grid grid, Notification notification) {
        // True rebuilds every row from the tuples; false drops them all, so a hidden grid holds no
        // rows.
        boolean visible = notification.getNewBooleanValue();
        if (visible) {
            syncRows(grid);
        }
        else {
            clearRows(grid);
        }
    }

    protected void onRowsChanged(Grid grid, Notification notification) {
        // Changes are ignored while hidden, because becoming visible runs syncRows, which rebuilds
        // everything.
        if (!grid.isVisible()) return;
        EList<Row> rows = grid.getRows();
        switch (notification.getEventType()) {
            case Notification.ADD:
                // The row goes in at the tuple's position, so row i stays paired with tuple i. For
                // example, a tuple inserted at index 2 yields a new row at index 2, and later rows
                // shift up by one.
                Object item = notification.getNewValue();
                EList<Tuple> summary = grid.getSummaryTuples();
                Row row = createRow();
                syncRow(row, (Tuple) item, summary);
                rows.add(notification.getPosition(), row);
                break;
            case Notification.SET:
                // The row at the tuple's position takes the new tuple and keeps its cells.
                syncRow(rows.get(notification.getPosition()), (Tuple) notification.getNewValue(), grid.getSummaryTuples());
                break;
            case Notification.REMOVE:
                rows.remove(notification.getPosition());
                break;
            case Notification.ADD_MANY:
                Collection<?> items = (Collection<?>) notification.getNewValue();
                summary = grid.getSummaryTuples();
                // All new rows are built first and then inserted together at the reported
                // position, keeping their order.
                List<Row> addRows = new ArrayList<>(items.size());
                for (Object tuple : items) {
                    row = createRow();
                    syncRow(row, (Tuple) tuple, summary);
                    addRows.add(row);
                }
                rows.addAll(notification.getPosition(), addRows);
                break;
            case Notification.REMOVE_MANY:
                int[] indices = (int[]) notification.getNewValue();
                // A clear() reports no indices: every row goes.
                if (indices == null) {
                    rows.clear();
                    break;
                }
                // Walks the index array from its end. With ascending indices, each removal then
                // leaves the lower positions still to be removed unchanged; for example, indices
                // {1, 3} remove 3 before 1.
                for (int i = indices.length; i-- > 0;) {
                    rows.remove(indices[i]);
                }
                break;
            case Notification.MOVE:
                // EMF reports a move with the new index as position and the old index as old
                // value, which is the argument order EList.move expects.
                rows.move(notification.getPosition(), (Integer) notification.getOldValue());
                break;
        }
    }

    protected void onCellsChanged(Grid grid, Notification notification) {
        if (!grid.isVisible()) return;
        EList<Row> rows = grid.getRows();
        switch (notification.getEventType()) {
            case Notification.ADD:
                // Every row gets its own new cell at the same position, so all rows keep one cell
                // per summary tuple.
                for (Row row : rows) {
                    EList<Cell> cells = row.getCells();
                    Object item = notification.getNewValue();
                    Cell cell = createCell();
                    syncCell(cell, (Tuple) item);
                    cells.add(notification.getPosition(), cell);
                }
                break;
            case Notification.SET:
                for (Row row : rows) {
                    syncCell(row.getCells().get(notification.getPosition()), (Tuple) notification.getNewValue());
                }
                break;
            case Notification.REMOVE:
                for (Row row : rows) {
                    row.getCells().remove(notification.getPosition());
                }
               break;
            case Notification.ADD_MANY:
                for (Row row : rows) {
                    EList<Cell> cells = row.getCells();
                    Collection<?> items = (Collection<?>) notification.getNewValue();
                    // A separate list of new cells is created for each row rather than shared
                    // between rows.
                    List<Cell> addCells = new ArrayList<>(items.size());
                    for (Object tuple : items) {
                        Cell cell = createCell();
                        syncCell(cell, (Tuple) tuple);
                        addCells.add(cell);
                    }
                    cells.addAll(notification.getPosition(), addCells);
                }
                break;
            case Notification.REMOVE_MANY:
                for (Row row : rows) {
                    EList<Cell> cells = row.getCells();
                    int[] indices = (int[]) notification.getNewValue();
                    // A null index array means the summary list was cleared, so this row loses all
                    // its cells and the loop continues with the next row.
                    if (indices == null) {
                        cells.clear();
                        continue;
                    }
                    for (int i = indices.length; i-- > 0;) {
                        cells.remove(indices[i]);
                    }
                }
                break;
            case Notification.MOVE:
                for (Row row : rows) {
                    EList<Cell> cells = row.getCells();
                    cells.move(notification.getPosition(), (Integer) notification.getOldValue());
                }
                break;
        }
    }

    /**
     * Factory hook that subclasses can override to supply their own row instances.
     */
    protected Row createRow() {
        return TableFactory.INSTANCE.createRow();
    }

    protected Cell createCell() {
        return TableFactory.INSTANCE.createCell();
    }

    /**
     * With false, equivalence() returns identity, so two distinct tuples that are equal are still
     * told apart during reconciliation. Overriding to return true switches the matching to equals.
     */
    protected boolean useEquals() {
        return false;
    }

    Equivalence<Object> equivalence() {
        return useEquals() ? Equivalence.equals() : Equivalence.identity();
    }

}
