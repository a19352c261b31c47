/*
 * EMF model object for one grid row: it owns a list of cells, refers to a row tuple, and is held
 * by a Grid through container feature 3. The row index is not stored but derived from the row's
 * position in its grid's rows list. Setting the grid keeps both ends consistent: the row leaves
 * its old container, the new grid is asked to add it, and all notifications gathered along the way
 * are dispatched together. The reflective methods dispatch on feature IDs 0 (cells), 1 (rowTuple),
 * 2 (rowIndex) and 3 (grid).
 */
package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.Cell;
import net.dalvavo.table.Grid;
import net.dalvavo.table.Row;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.CacheAdapter;

public class RowImpl extends MinimalEObjectImpl.Container implements Row
{
	/**
	 * Created on the first getCells call and null until then.
	 */
	protected EList<Cell> cells;

	/**
	 * A non-containment reference that may hold an unresolved proxy until getRowTuple resolves it.
	 */
	protected Tuple rowTuple;

	protected static final int ROW_INDEX_EDEFAULT = 0;

	protected RowImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return TablePackage.Literals.ROW;
	}

	@Override
	public EList<Cell> getCells()
	{
		if (cells == null)
		{
			// A containment list with an inverse: adding a cell moves it out of any previous
			// container and sets the cell's inverse feature 5 to this row.
			cells = new EObjectContainmentWithInverseEList.Resolving<Cell>(Cell.class, this, TablePackage.ROW__CELL, TablePackage.CELL__ROW);
		}
		return cells;
	}

	@Override
	public Tuple getRowTuple()
	{
		// Resolves a proxy in place on read and sends a RESOLVE notification when resolution
		// yields a different object; basicGetRowTuple skips this step.
		if (rowTuple != null && rowTuple.eIsProxy())
		{
			InternalEObject oldRowTuple = (InternalEObject)rowTuple;
			rowTuple = (Tuple)eResolveProxy(oldRowTuple);
			if (rowTuple != oldRowTuple)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TablePackage.ROW__ROW_TUPLE, oldRowTuple, rowTuple));
			}
		}
		return rowTuple;
	}

	public Tuple basicGetRowTuple()
	{
		return rowTuple;
	}

	@Override
	public void setRowTuple(Tuple newRowTuple)
	{
		Tuple oldRowTuple = rowTuple;
		rowTuple = newRowTuple;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.ROW__ROW_TUPLE, oldRowTuple, rowTuple));
	}

	@Override
	public int getRowIndex()
	{
		// Example: the third row of its grid returns 2, and a row with no grid container returns
		// -1; indexOf scans the rows list on every call.
		Grid grid = getGrid();
		if (grid != null) {
			return grid.getRows().indexOf(this);
		}
		return -1;
	}

	@Override
	public Grid getGrid()
	{
		// A container reached through any other feature is not the grid, so null is returned
		// instead of attempting a wrong cast.
		if (eContainerFeatureID() != TablePackage.ROW__GRID) return null;
		return (Grid)eContainer();
	}

	public Grid basicGetGrid()
	{
		if (eContainerFeatureID() != TablePackage.ROW__GRID) return null;
		return (Grid)eInternalContainer();
	}

	public NotificationChain basicSetGrid(Grid newGrid, NotificationChain msgs)
	{
		// Sets only the container pointer; callers handle removal from the old container and the
		// grid's own rows list.
		msgs = eBasicSetContainer((InternalEObject)newGrid, TablePackage.ROW__GRID, msgs);
		return msgs;
	}

	@Override
	public void setGrid(final Grid newGrid)
	{
		// Acts only when the container object actually changes, or when the same object holds this
		// row through a different feature.
		if (newGrid != eInternalContainer() || (eContainerFeatureID() != TablePackage.ROW__GRID && newGrid != null))
		{
			// Refuses to place the row inside a grid that the row itself contains, which would
			// create a containment cycle.
			if (EcoreUtil.isAncestor(this, newGrid))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newGrid != null)
				msgs = ((InternalEObject)newGrid).eInverseAdd(this, TablePackage.GRID__ROW, Grid.class, msgs);
			msgs = basicSetGrid(newGrid, msgs);
			// Notifications gathered from the removal, the inverse add and the container change
			// fire once here, after all links are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.ROW__GRID, newGrid, newGrid));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case TablePackage.ROW__CELL:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCells()).basicAdd(otherEnd, msgs);
			case TablePackage.ROW__GRID:
				// Runs when a grid adds this row; the row first leaves its current container so it
				// is never held in two at once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetGrid((Grid)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case TablePackage.ROW__CELL:
				return ((InternalEList<?>)getCells()).basicRemove(otherEnd, msgs);
			case TablePackage.ROW__GRID:
				return basicSetGrid(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case TablePackage.ROW__GRID:
				// Asks the grid to drop this row from its rows list so that both ends stay
				// consistent.
				return eInternalContainer().eInverseRemove(this, TablePackage.GRID__ROW, Grid.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case TablePackage.ROW__CELL:
				return getCells();
			case TablePackage.ROW__ROW_TUPLE:
				// With resolve set to false, the raw and possibly proxy tuple is returned.
				if (resolve) return getRowTuple();
				return basicGetRowTuple();
			case TablePackage.ROW__ROW_INDEX:
				return getRowIndex();
			case TablePackage.ROW__GRID:
				if (resolve) return getGrid();
				return basicGetGrid();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case TablePackage.ROW__CELL:
				getCells().clear();
				getCells().addAll((Collection<? extends Cell>)newValue);
				return;
			case TablePackage.ROW__ROW_TUPLE:
				setRowTuple((Tuple)newValue);
				return;
			case TablePackage.ROW__GRID:
				setGrid((Grid)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case TablePackage.ROW__CELL:
				getCells().clear();
				return;
			case TablePackage.ROW__ROW_TUPLE:
				setRowTuple((Tuple)null);
				return;
			case TablePackage.ROW__GRID:
				setGrid((Grid)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case TablePackage.ROW__CELL:
				return cells != null && !cells.isEmpty();
			case TablePackage.ROW__ROW_TUPLE:
				return rowTuple != null;
			case TablePackage.ROW__ROW_INDEX:
				// Uses the derived index, so a row at index 0 reports unset, while a row outside
				// any grid (-1) reports set.
				return getRowIndex() != ROW_INDEX_EDEFAULT;
			case TablePackage.ROW__GRID:
				return basicGetGrid() != null;
		}
		return super.eIsSet(featureID);
	}

	protected CacheAdapter getCacheAdapter()
	{
		// Looks up the UML2 cache adapter for this object through the library's static lookup.
		return CacheAdapter.getCacheAdapter(this);
	}
}
