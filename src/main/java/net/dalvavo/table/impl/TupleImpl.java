/*
 * Represents one tuple: an owned, ordered list of elements, a plain reference to the dataset it
 * came from, and positions derived from where the tuple sits in its container. getIndex finds the
 * tuple's position in its containing many-valued list. When that list is a
 * GridImpl.TupleList, the position is cached until the list's modification count moves, and
 * any change of container resets the cache. getIndexOfDataset and getGrid give results only while
 * the tuple sits in a grid's row or column tuple list. The reflective methods map feature IDs 0 to
 * 4, and operation ID 0, to these accessors.
 */
package net.dalvavo.table.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import net.dalvavo.table.Dataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.Grid;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * An implementation of the model object '<em><b>Tuple</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.table.impl.TupleImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TupleImpl#getDataset <em>Dataset</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TupleImpl#getIndex <em>Index</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TupleImpl#getIndexOfDataset <em>Index Of Dataset</em>}</li>
 *   <li>{@link net.dalvavo.table.impl.TupleImpl#getGrid <em>Grid</em>}</li>
 * </ul>
 */
public class TupleImpl extends MinimalEObjectImpl.Container implements Tuple {
    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
     * @see #getElements()
     */
    protected EList<Element> elements;

    /**
     * The cached value of the '{@link #getDataset() <em>Dataset</em>}' reference.
     * @see #getDataset()
     */
    protected Dataset dataset;

    /**
     * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
     * @see #getIndex()
     */
    protected static final int INDEX_EDEFAULT = -1;

    /**
     * The default value of the '{@link #getIndexOfDataset() <em>Index Of Dataset</em>}' attribute.
     * @see #getIndexOfDataset()
     */
    protected static final int INDEX_OF_DATASET_EDEFAULT = -1;

    /*
     * Cache for index of this itself in the containing reference.
     * The value of -1 means not initialized or unknown.
     */
    protected int index = INDEX_EDEFAULT;

    /**
     * Change count of the containing reference in which the cached {@link #index} was set.
     */
    protected int indexChanges;

    /**
     * Instances are built through TableFactoryImpl.createTuple, which lies in the same package.
     */
    protected TupleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return TablePackage.Literals.TUPLE;
    }

    @Override
    public EList<Element> getElements() {
        if (elements == null) {
            // Containment with an inverse: adding an element here also sets the element's
            // back-reference, its feature with ID 1, to this tuple. TUPLE__ELEMENT (0) is this
            // tuple's feature ID for elements and must match the cases below.
            elements = new EObjectContainmentWithInverseEList.Resolving<Element>(Element.class, this,
                    TablePackage.TUPLE__ELEMENT, TablePackage.ELEMENT__TUPLE);
        }
        return elements;
    }

    @Override
    public Dataset getDataset() {
        // A dataset that is still a proxy is resolved on read, and the field is replaced with the
        // result. Listeners get a RESOLVE notification only when resolution produced a different
        // object.
        if (dataset != null && dataset.eIsProxy()) {
            InternalEObject oldDataset = (InternalEObject)dataset;
            dataset = (Dataset)eResolveProxy(oldDataset);
            if (dataset != oldDataset) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, TablePackage.TUPLE__DATASET, oldDataset,
                            dataset));
            }
        }
        return dataset;
    }

    /**
     * Returns the field as stored, without resolving a proxy. eGet uses it when resolve is false.
     */
    public Dataset basicGetDataset() {
        return dataset;
    }

    @Override
    public void setDataset(Dataset newDataset) {
        // The dataset is only referenced, not contained, so this assignment leaves the dataset's
        // own container unchanged. A SET notification is sent only when listeners need one.
        Dataset oldDataset = dataset;
        dataset = newDataset;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TUPLE__DATASET, oldDataset, dataset));
    }

    @Override
    public int getIndex() {
        // Returns -1 when the tuple has no container or sits in a single-valued feature.
        EReference containingFeature = eContainmentFeature();
        if (containingFeature != null && containingFeature.isMany()) {
            @SuppressWarnings("unchecked")
            List<Tuple> tuples = (List<Tuple>)eContainer().eGet(containingFeature);
            // Only this list type exposes a change count. The cached index is reused while the
            // list's count equals the one recorded when the index was computed. Example: if
            // indexOf found position 3 at change count 7, later calls return 3 without searching
            // until the count differs from 7.
            if (tuples instanceof GridImpl.TupleList) {
                int changes = ((GridImpl.TupleList)tuples).getModCount();
                if (index < 0 || indexChanges != changes) {
                    index = tuples.indexOf(this);
                    indexChanges = changes;
                }
                return index;
            }
            // Any other list gives no change count, so the position is searched again on every
            // call.
            return tuples.indexOf(this);
        }
        return INDEX_EDEFAULT;
    }

    @Override
    public int getIndexOfDataset() {
        // Uses the resolving getter. With no dataset the result is -1, even inside a grid.
        if (getDataset() != null) {
            EReference containingFeature = eContainmentFeature();
            if (containingFeature == TablePackage.Literals.GRID__ROW_TUPLE
                    || containingFeature == TablePackage.Literals.GRID__COLUMN_TUPLE) {
                @SuppressWarnings("unchecked")
                List<Tuple> tuples = (List<Tuple>)eContainer().eGet(containingFeature);
                // The loop walks backwards from the tuple just before this one until it meets a
                // tuple with a different dataset. Example: datasets A, A, B, B, B with this tuple
                // at index 4. At i = 3 and i = 2 the dataset is B; at i = 1 it is A, so the result
                // is 4 - 1 - 1 = 2, the tuple's zero-based place in its run of B tuples.
                int position = tuples.indexOf(this);
                // count the directly preceding tuples that belong to the same dataset
                for (int i = position; i-- > 0;) {
                    Tuple tuple = tuples.get(i);
                    if (tuple.getDataset() != dataset) {
                        return position - i - 1;
                    }
                }
                // No earlier tuple has a different dataset, so every preceding tuple shares this
                // tuple's dataset. The list position is then also the position within the dataset.
                return position;
            }
        }
        return INDEX_OF_DATASET_EDEFAULT;
    }

    @Override
    public Grid getGrid() {
        // Resolves the grid only when the container is a proxy.
        Grid grid = basicGetGrid();
        return grid != null && grid.eIsProxy() ? (Grid)eResolveProxy((InternalEObject)grid) : grid;
    }

    public Grid basicGetGrid() {
        EReference containingFeature = eContainmentFeature();
        // The grid counts as this tuple's container only when the tuple sits in a grid's row or
        // column tuple list. In any other container, or with none, the result is null.
        if (containingFeature == TablePackage.Literals.GRID__ROW_TUPLE
                || containingFeature == TablePackage.Literals.GRID__COLUMN_TUPLE) {
            return (Grid)eInternalContainer();
        }
        return null;
    }

    @Override
    public EObject getElementObject(int featureIndex) {
        // The bounds are checked, so a negative or too-large index, or an element list never
        // created, gives null instead of an exception.
        if (elements != null && featureIndex >= 0 && featureIndex < elements.size()) {
            return elements.get(featureIndex).getObject();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called from the element's side of the containment pair. basicAdd inserts the element
        // without sending the inverse update back to it.
        switch (featureID) {
            case TablePackage.TUPLE__ELEMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getElements()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case TablePackage.TUPLE__ELEMENT:
                return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Index, index within the dataset, and grid are computed on each read.
        switch (featureID) {
            case TablePackage.TUPLE__ELEMENT:
                return getElements();
            case TablePackage.TUPLE__DATASET:
                if (resolve)
                    return getDataset();
                return basicGetDataset();
            case TablePackage.TUPLE__INDEX:
                return getIndex();
            case TablePackage.TUPLE__INDEX_OF_DATASET:
                return getIndexOfDataset();
            case TablePackage.TUPLE__GRID:
                if (resolve)
                    return getGrid();
                return basicGetGrid();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Only elements and dataset are settable here. The derived IDs 2 to 4 go to the
        // superclass.
        switch (featureID) {
            case TablePackage.TUPLE__ELEMENT:
                getElements().clear();
                getElements().addAll((Collection<? extends Element>)newValue);
                return;
            case TablePackage.TUPLE__DATASET:
                setDataset((Dataset)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case TablePackage.TUPLE__ELEMENT:
                getElements().clear();
                return;
            case TablePackage.TUPLE__DATASET:
                setDataset((Dataset)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Case 1 checks the field without resolving the proxy. The derived features count as set
        // when they are not -1, or, for the grid, when a grid container is found.
        switch (featureID) {
            case TablePackage.TUPLE__ELEMENT:
                return elements != null && !elements.isEmpty();
            case TablePackage.TUPLE__DATASET:
                return dataset != null;
            case TablePackage.TUPLE__INDEX:
                return getIndex() != INDEX_EDEFAULT;
            case TablePackage.TUPLE__INDEX_OF_DATASET:
                return getIndexOfDataset() != INDEX_OF_DATASET_EDEFAULT;
            case TablePackage.TUPLE__GRID:
                return basicGetGrid() != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            case TablePackage.TUPLE___GET_ELEMENT_OBJECT__INT:
                // Operation 0 takes one Integer argument, which is unboxed to an int. Unboxing
                // throws NullPointerException if that argument is null.
                return getElementObject((Integer)arguments.get(0));
        }
        return super.eInvoke(operationID, arguments);
    }

    /**
     * @return cache adapter
     */
    protected CacheAdapter getCacheAdapter() {
        return CacheAdapter.getCacheAdapter(this);
    }

    @Override
    protected void eBasicSetContainer(InternalEObject newContainer) {
        // Every change of container, including removal with a null container, drops the cached
        // index and its change count. getIndex then recomputes the position against the new list
        // instead of trusting a count recorded in the old one.
        super.eBasicSetContainer(newContainer);

        index = INDEX_EDEFAULT;
        indexChanges = 0;
    }

} //TupleImpl
