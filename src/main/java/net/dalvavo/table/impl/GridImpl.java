package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.Grid;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.CacheAdapter;
import org.eclipse.uml2.common.util.DerivedUnionEObjectEList;

/**
 * An implementation of the model object '<em><b>Grid</b></em>'.
 * 
 */
public class GridImpl extends MinimalEObjectImpl.Container implements Grid {
	/**
	 * The flags representing the values of attributes.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int flags;
	
	/**
	 * The cached value of the '{@link #getRowTuples() <em>Row Tuples</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRowTuples()
	 * @generated
	 * @ordered
	 */
	protected EList<Tuple> rowTuples;
	/**
	 * The cached value of the '{@link #getColumnTuples() <em>Column Tuples</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnTuples()
	 * @generated
	 * @ordered
	 */
	protected EList<Tuple> columnTuples;
	/**
	 * The cached value of the '{@link #getRows() <em>Rows</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRows()
	 * @generated
	 * @ordered
	 */
	protected EList<Row> rows;
	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	protected Table table;
	/**
	 * The default value of the '{@link #isMaterialized() <em>Materialized</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMaterialized()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MATERIALIZED_EDEFAULT = false;
	/**
	 * The flag representing the value of the '{@link #isMaterialized() <em>Materialized</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMaterialized()
	 * @generated
	 * @ordered
	 */
	protected static final int MATERIALIZED_FLAG = 1 << 8;

	/**
	 * @generated
	 */
	protected GridImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return TablePackage.Literals.GRID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Tuple> getTuples() {
		CacheAdapter cacheAdapter = getCacheAdapter();

		if (cacheAdapter != null) {
			Resource resource = eResource();
			EList<Tuple> cache = (EList<Tuple>) cacheAdapter.get(resource, this, TablePackage.Literals.GRID__TUPLE);

			if (cache == null) {
				cacheAdapter.put(resource, this, TablePackage.Literals.GRID__TUPLE, cache = new DerivedUnionEObjectEList<Tuple>(Tuple.class, this, TablePackage.GRID__TUPLE, TUPLE_ESUBSETS));
			}

			return cache;
		} else {
			return new DerivedUnionEObjectEList<Tuple>(Tuple.class, this, TablePackage.GRID__TUPLE, TUPLE_ESUBSETS);
		}
	}

	/**
	 * @generated
	 */
	protected static final int[] TUPLE_ESUBSETS = { TablePackage.GRID__ROW_TUPLE, TablePackage.GRID__COLUMN_TUPLE };

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static class TupleList extends EObjectContainmentEList.Resolving<Tuple> {

		private static final long serialVersionUID = 1L;

		public TupleList(InternalEObject owner, int featureID) {
			super(Tuple.class, owner, featureID);
		}

		public int getModCount() {
			return modCount;
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Tuple> getRowTuples() {
		if (rowTuples == null) {
			rowTuples = new TupleList(this, TablePackage.GRID__ROW_TUPLE);
		}
		return rowTuples;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Tuple> getColumnTuples() {
		if (columnTuples == null) {
			columnTuples = new TupleList(this, TablePackage.GRID__COLUMN_TUPLE);
		}
		return columnTuples;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Row> getRows() {
		if (rows == null) {
			rows = new EObjectContainmentWithInverseEList.Resolving<Row>(Row.class, this, TablePackage.GRID__ROW, TablePackage.ROW__GRID);
		}
		return rows;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Table getTable() {
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject)table;
			table = (Table)eResolveProxy(oldTable);
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TablePackage.GRID__TABLE, oldTable, table));
			}
		}
		return table;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Table basicGetTable() {
		return table;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTable(Table newTable) {
		Table oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.GRID__TABLE, oldTable, table));
	}

	/**
	 * @return whether this grid is materialized
	 * @generated
	 */
	public boolean isMaterialized() {
		return (flags & MATERIALIZED_FLAG) != 0;
	}

	/**
	 * Sets the materialized flag; a materialized grid is also passed to
	 * {@link RowSynchronizer#getInstance}.
	 * 
	 * @generated NOT
	 */
	public void setMaterialized(boolean newMaterialized) {
		final boolean oldMaterialized = (flags & MATERIALIZED_FLAG) != 0;
		if (newMaterialized)
			flags |= MATERIALIZED_FLAG;
		else
			flags &= ~MATERIALIZED_FLAG;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.GRID__MATERIALIZED, oldMaterialized, newMaterialized));
		
		if (newMaterialized) {
			RowSynchronizer.getInstance(this);
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TablePackage.GRID__ROW:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRows()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TablePackage.GRID__ROW_TUPLE:
				return ((InternalEList<?>)getRowTuples()).basicRemove(otherEnd, msgs);
			case TablePackage.GRID__COLUMN_TUPLE:
				return ((InternalEList<?>)getColumnTuples()).basicRemove(otherEnd, msgs);
			case TablePackage.GRID__ROW:
				return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TablePackage.GRID__TUPLE:
				return getTuples();
			case TablePackage.GRID__ROW_TUPLE:
				return getRowTuples();
			case TablePackage.GRID__COLUMN_TUPLE:
				return getColumnTuples();
			case TablePackage.GRID__ROW:
				return getRows();
			case TablePackage.GRID__TABLE:
				if (resolve) return getTable();
				return basicGetTable();
			case TablePackage.GRID__MATERIALIZED:
				return isMaterialized();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TablePackage.GRID__ROW_TUPLE:
				getRowTuples().clear();
				getRowTuples().addAll((Collection<? extends Tuple>)newValue);
				return;
			case TablePackage.GRID__COLUMN_TUPLE:
				getColumnTuples().clear();
				getColumnTuples().addAll((Collection<? extends Tuple>)newValue);
				return;
			case TablePackage.GRID__ROW:
				getRows().clear();
				getRows().addAll((Collection<? extends Row>)newValue);
				return;
			case TablePackage.GRID__TABLE:
				setTable((Table)newValue);
				return;
			case TablePackage.GRID__MATERIALIZED:
				setMaterialized((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case TablePackage.GRID__ROW_TUPLE:
				getRowTuples().clear();
				return;
			case TablePackage.GRID__COLUMN_TUPLE:
				getColumnTuples().clear();
				return;
			case TablePackage.GRID__ROW:
				getRows().clear();
				return;
			case TablePackage.GRID__TABLE:
				setTable((Table)null);
				return;
			case TablePackage.GRID__MATERIALIZED:
				setMaterialized(MATERIALIZED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TablePackage.GRID__TUPLE:
				return hasAnyTuples();
			case TablePackage.GRID__ROW_TUPLE:
				return rowTuples != null && !rowTuples.isEmpty();
			case TablePackage.GRID__COLUMN_TUPLE:
				return columnTuples != null && !columnTuples.isEmpty();
			case TablePackage.GRID__ROW:
				return rows != null && !rows.isEmpty();
			case TablePackage.GRID__TABLE:
				return table != null;
			case TablePackage.GRID__MATERIALIZED:
				return ((flags & MATERIALIZED_FLAG) != 0) != MATERIALIZED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (materialized: ");
		result.append((flags & MATERIALIZED_FLAG) != 0);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	protected CacheAdapter getCacheAdapter() {
		return CacheAdapter.getInstance();
	}

	/**
	 * @generated NOT
	 */
	public boolean hasAnyTuples() {
		return eIsSet(TablePackage.GRID__ROW_TUPLE) || eIsSet(TablePackage.GRID__COLUMN_TUPLE);
	}

} //GridImpl
