/*
 * Adapter attached to a Grid that keeps the grid's rows in step with its row and column tuples:
 * one row per row tuple, and in each row one cell per column tuple. While the grid is
 * materialized, every change to the row tuples or the column tuples is replayed at the same
 * positions on the rows or on each row's cells; when it is not materialized, the rows list is
 * emptied. Attaching the adapter through getInstance triggers setTarget, which performs a full
 * rebuild or a clear. Subclasses can change row and cell creation, per-item synchronization and
 * the equivalence passed to MoreLists.synchronize by overriding the protected methods.
 */
package net.dalvavo.table.impl;

import com.google.common.base.Equivalence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.dalvavo.common.collect.MoreLists;
import net.dalvavo.table.Cell;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Row;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RowSynchronizer extends AdapterImpl
{
	public static RowSynchronizer getInstance(Grid grid)
	{
		// Reuses an adapter already on the grid, found through isAdapterForType, so repeated calls
		// return the same instance; adding a new one calls setTarget, which aligns the rows at
		// once.
		EList<Adapter> adapters = grid.eAdapters();
		Adapter adapter = EcoreUtil.getAdapter(adapters, RowSynchronizer.class);
		if (adapter instanceof RowSynchronizer) return (RowSynchronizer)adapter;

		RowSynchronizer rowSynchronizer = new RowSynchronizer();
		adapters.add(rowSynchronizer);
		return rowSynchronizer;
	}
	
	@Override
	public boolean isAdapterForType(Object type)
	{
		// Matches only the exact class object, which is how EcoreUtil.getAdapter finds the
		// instance by RowSynchronizer.class.
		return type == RowSynchronizer.class;
	}
	
	@Override
	public void notifyChanged(Notification msg)
	{
		super.notifyChanged(msg);
		
		// Touch notifications change no value, so they are skipped.
		if (msg.isTouch()) return;
		
		Object notifier = msg.getNotifier();
		if (notifier instanceof Grid)
		{
			switch (msg.getFeatureID(Grid.class))
			{
				case TablePackage.GRID__ROW_TUPLE:
					rowTupleChanged((Grid)notifier, msg);
					break;
				case TablePackage.GRID__COLUMN_TUPLE:
					columnTupleChanged((Grid)notifier, msg);
					break;
				case TablePackage.GRID__MATERIALIZED:
					materializedChanged((Grid)notifier, msg);
					break;
			}
		}
	}
	
	@Override
	public void setTarget(Notifier newTarget)
	{
		super.setTarget(newTarget);
		
		if (newTarget instanceof Grid)
		{
			Grid grid = (Grid)newTarget;
			if (grid.isMaterialized())
			{
				// A full alignment covers grids that already held tuples before the adapter was
				// attached.
				synchronizeRows(grid);
			}
			else
			{
				clearRows(grid);
			}
		}
	}
	
	protected void synchronizeRows(Grid grid)
	{
		EList<Tuple> rowTuples = grid.getRowTuples();
		EList<Tuple> columnTuples = grid.getColumnTuples();
		MoreLists.synchronize(grid.getRows(), rowTuples, (rowTuple, oldRow) -> {
			
			// oldRow may be null, in which case a new row is created; a given row is reused and
			// has its tuple and cells brought back in line.
			Row row = (oldRow != null) ? oldRow : createRow();
			synchronizeRow(row, rowTuple, columnTuples);
			return row;
			
		}, equivalence());
	}
	
	protected void synchronizeRow(Row row, Tuple rowTuple, EList<Tuple> columnTuples)
	{
		row.setRowTuple(rowTuple);
		synchronizeCells(row, columnTuples);
	}
	
	protected void synchronizeCells(Row row, EList<Tuple> columnTuples)
	{
		MoreLists.synchronize(row.getCells(), columnTuples, (columnTuple, oldCell) -> {
			
			Cell cell = (oldCell != null) ? oldCell : createCell();
			synchronizeCell(cell, columnTuple);
			return cell;
			
		}, equivalence());
	}
	
	protected void synchronizeCell(Cell cell, Tuple columnTuple)
	{
		cell.setColumnTuple(columnTuple);
	}
	
	protected void clearRows(Grid grid)
	{
		grid.getRows().clear();
	}
	
	protected void materializedChanged(Grid grid, Notification msg)
	{
		// True means the grid has just become materialized and needs a full rebuild; false empties
		// the rows.
		if (msg.getNewBooleanValue())
		{
			synchronizeRows(grid);
		}
		else
		{
			clearRows(grid);
		}
	}
	
	protected void rowTupleChanged(Grid grid, Notification msg)
	{
		// A grid that is not materialized keeps no rows, so tuple changes are ignored until
		// materialized becomes true.
		if (!grid.isMaterialized()) return;
		
		EList<Row> rows = grid.getRows();
		switch (msg.getEventType())
		{
			case Notification.ADD:
				{
					Tuple rowTuple = (Tuple)msg.getNewValue();
					EList<Tuple> columnTuples = grid.getColumnTuples();
					
					// The new row receives cells for all current column tuples before it is
					// inserted at the tuple's position, so row i stays aligned with row tuple i.
					Row row = createRow();
					synchronizeRow(row, rowTuple, columnTuples);
					rows.add(msg.getPosition(), row);
				}
				break;
			case Notification.ADD_MANY:
				{
					@SuppressWarnings("unchecked")
					Collection<Tuple> rowTuples = (Collection<Tuple>)msg.getNewValue();
					EList<Tuple> columnTuples = grid.getColumnTuples();
					
					List<Row> newRows = new ArrayList<>(rowTuples.size());
					for (Tuple rowTuple : rowTuples)
					{
						Row row = createRow();
						synchronizeRow(row, rowTuple, columnTuples);
						newRows.add(row);
					}
					rows.addAll(msg.getPosition(), newRows);
				}
				break;
			case Notification.SET:
				// The row at the tuple's position takes the new tuple and keeps its cells.
				synchronizeRow(rows.get(msg.getPosition()), (Tuple)msg.getNewValue(), grid.getColumnTuples());
				break;
			case Notification.REMOVE:
				rows.remove(msg.getPosition());
				break;
			case Notification.REMOVE_MANY:
				{
					// For REMOVE_MANY, the notification's new value holds the positions that were
					// removed; it is null after clear(), when all of them were.
					int[] positions = (int[])msg.getNewValue();
					if (positions == null)
					{
						rows.clear();
						break;
					}
					// Removes from the last position backward so that earlier removals do not
					// shift later ones; for example, with positions {1, 3}, index 3 goes first and
					// then index 1.
					for (int i = positions.length; i-- > 0;)
					{
						rows.remove(positions[i]);
					}
				}
				break;
			case Notification.MOVE:
				// The notification's position is the new index and its old value is the old index,
				// matching the EList.move(newPosition, oldPosition) argument order.
				rows.move(msg.getPosition(), ((Integer)msg.getOldValue()).intValue());
				break;
		}
	}
	
	protected void columnTupleChanged(Grid grid, Notification msg)
	{
		if (!grid.isMaterialized()) return;

		EList<Row> rows = grid.getRows();
		switch (msg.getEventType())
		{
			case Notification.ADD:
				// Each row gets its own new cell, because a cell is contained by a single row and
				// cannot be shared.
				for (Row row : rows)
				{
					EList<Cell> cells = row.getCells();
					Tuple columnTuple = (Tuple)msg.getNewValue();
					
					Cell cell = createCell();
					synchronizeCell(cell, columnTuple);
					cells.add(msg.getPosition(), cell);
				}
				break;
			case Notification.ADD_MANY:
				for (Row row : rows)
				{
					EList<Cell> cells = row.getCells();
					@SuppressWarnings("unchecked")
					Collection<Tuple> columnTuples = (Collection<Tuple>)msg.getNewValue();

					List<Cell> newCells = new ArrayList<>(columnTuples.size());
					for (Tuple columnTuple : columnTuples)
					{
						Cell cell = createCell();
						synchronizeCell(cell, columnTuple);
						newCells.add(cell);
					}
						
					cells.addAll(msg.getPosition(), newCells);
				}
				break;
			case Notification.SET:
				for (Row row : rows)
				{
					synchronizeCell(row.getCells().get(msg.getPosition()), (Tuple)msg.getNewValue());
				}
				break;
			case Notification.REMOVE:
				for (Row row : rows)
				{
					EList<Cell> cells = row.getCells();
					cells.remove(msg.getPosition());
				}
				break;
			case Notification.REMOVE_MANY:
				for (Row row : rows)
				{
					EList<Cell> cells = row.getCells();
					int[] positions = (int[])msg.getNewValue();
					if (positions == null)
					{
						cells.clear();
						continue;
					}
					// The same backward order as for rows, applied to each row's cells.
					for (int i = positions.length; i-- > 0;)
					{
						cells.remove(positions[i]);
					}
				}
				break;
			case Notification.MOVE:
				for (Row row : rows)
				{
					EList<Cell> cells = row.getCells();
					cells.move(msg.getPosition(), ((Integer)msg.getOldValue()).intValue());
				}
				break;
		}
	}

	protected Row createRow()
	{
		return TableFactory.eINSTANCE.createRow();
	}

	protected Cell createCell()
	{
		return TableFactory.eINSTANCE.createCell();
	}
	
	protected boolean useEquals()
	{
		return false;
	}
	
	Equivalence<Object> equivalence()
	{
		// Identity is the default, so equal but distinct tuples are treated as different;
		// overriding useEquals switches to equals().
		return useEquals() ? Equivalence.equals() : Equivalence.identity();
	}
}
