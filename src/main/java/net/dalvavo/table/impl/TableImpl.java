/*
 * Represents a table whose rows and columns are each an owned, ordered list of datasets, and
 * derives read-only features from those lists. Both lists are created lazily on first access
 * through their getters, so a null field means the list was never requested. The tuple types on
 * each side come from the first dataset on that side. A side is projectable only when every one of
 * its datasets is projectable. The reflective eGet, eSet, eUnset and eIsSet methods map feature
 * IDs 1 to 6 to these accessors, and eInverseRemove updates the owning list when a dataset leaves
 * the table.
 */
package net.dalvavo.table.impl;

import java.util.Collection;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.Table;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.table.impl.TableImpl#getRows <em>Rows</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TableImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TableImpl#getRowTupleTypes <em>Row Tuple Types</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TableImpl#getColumnTupleTypes <em>Column Tuple Types</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TableImpl#isRowProjectable <em>Is Row Projectable</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TableImpl#isColumnProjectable <em>Is Column Projectable</em>}</li>
 * </ul>
 */
public class TableImpl extends EModelElementImpl implements Table {
    /**
     * The cached value of the '{@link #getRows() <em>Rows</em>}' containment reference list.
     * @see #getRows()
     */
    protected EList<Dataset> rows;

    /**
     * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
     * @see #getColumns()
     */
    protected EList<Dataset> columns;

    /**
     * The default value of the '{@link #isRowProjectable() <em>Is Row Projectable</em>}' attribute.
     * @see #isRowProjectable()
     */
    protected static final boolean ROW_PROJECTABLE_EDEFAULT = false;

    /**
     * The default value of the '{@link #isColumnProjectable() <em>Is Column Projectable</em>}' attribute.
     * @see #isColumnProjectable()
     */
    protected static final boolean COLUMN_PROJECTABLE_EDEFAULT = false;

    /**
     * Instances are built through TableFactoryImpl.createTable, which lies in the same package.
     */
    protected TableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return TablePackage.Literals.TABLE;
    }

    @Override
    public EList<Dataset> getRows() {
        if (rows == null) {
            // The list owns its datasets and resolves proxies when they are read. The 1 is the
            // feature ID of rows and must agree with the IDs used in eGet, eSet and eInverseRemove
            // below.
            rows = new EObjectContainmentEList.Resolving<Dataset>(Dataset.class, this, 1);
        }
        return rows;
    }

    @Override
    public EList<Dataset> getColumns() {
        if (columns == null) {
            // Same kind of list as rows, under feature ID 2, which must match the column cases
            // below.
            columns = new EObjectContainmentEList.Resolving<Dataset>(Dataset.class, this, 2);
        }
        return columns;
    }

    /**
     * Returns the tuple types of the first row dataset.
     */
    @Override
    public EList<EClass> getRowTupleTypes() {
        // Reads the field rather than calling getRows, so asking for tuple types does not create
        // an empty list. The loop returns on its first pass; with no datasets it never runs, and
        // an immutable empty list is returned.
        if (rows != null) {
            for (Dataset dataset : rows) {
                return dataset.getTupleTypes();
            }
        }

        return ECollections.emptyEList();
    }

    /**
     * Returns the tuple types of the first column dataset.
     */
    @Override
    public EList<EClass> getColumnTupleTypes() {
        // Same rule as for rows: the field is read so no list is created, and an absent or empty
        // list gives an immutable empty list.
        if (columns != null) {
            for (Dataset dataset : columns) {
                return dataset.getTupleTypes();
            }
        }

        return ECollections.emptyEList();
    }

    @Override
    public boolean isRowProjectable() {
        // A rows list that was never created (null) or is empty gives false either way, so
        // reading the list does not change the answer.
        return rows != null && !rows.isEmpty() && rows.stream().allMatch(Dataset::isProjectable);
    }

    @Override
    public boolean isColumnProjectable() {
        // Same rule as for rows: an empty or never-created columns list gives false.
        return columns != null && !columns.isEmpty() && columns.stream().allMatch(Dataset::isProjectable);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called from the dataset's side of the containment, for example when the dataset is added
        // to another container. basicRemove takes it out of this table's list without starting the
        // inverse update again.
        switch (featureID) {
            case 1:
                return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // IDs 3 to 6 are computed on each read, and none is cached.
        switch (featureID) {
            case 1:
                return getRows();
            case 2:
                return getColumns();
            case 3:
                return getRowTupleTypes();
            case 4:
                return getColumnTupleTypes();
            case 5:
                return isRowProjectable();
            case 6:
                return isColumnProjectable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Setting replaces the whole contents of the list. Only the two containment lists are
        // settable here; every other ID, including the derived ones, goes to the superclass.
        switch (featureID) {
            case 1:
                getRows().clear();
                getRows().addAll((Collection<? extends Dataset>)newValue);
                return;
            case 2:
                getColumns().clear();
                getColumns().addAll((Collection<? extends Dataset>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting a list leaves it created but empty. The row or column projectable flag then
        // reads false, like a missing list.
        switch (featureID) {
            case 1:
                getRows().clear();
                return;
            case 2:
                getColumns().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Cases 1 and 2 check the fields directly, so the query does not create the lists. A
        // derived feature counts as set when it differs from its default: a non-empty type list,
        // or a projectable flag of true.
        switch (featureID) {
            case 1:
                return rows != null && !rows.isEmpty();
            case 2:
                return columns != null && !columns.isEmpty();
            case 3:
                return !getRowTupleTypes().isEmpty();
            case 4:
                return !getColumnTupleTypes().isEmpty();
            case 5:
                return isRowProjectable() != ROW_PROJECTABLE_EDEFAULT;
            case 6:
                return isColumnProjectable() != COLUMN_PROJECTABLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * @return cache adapter
     */
    protected CacheAdapter getCacheAdapter() {
        // Returns the UML2 cache adapter associated with this table, through the CacheAdapter
        // utility.
        return CacheAdapter.getCacheAdapter(this);
    }

} //TableImpl
