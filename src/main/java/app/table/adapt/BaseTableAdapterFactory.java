/*
 * Builds EMF adapters for objects of the table package by dispatching on their model class.
 * createAdapter hands the target to adapterSwitch, a TableSwitch whose case methods each delegate
 * to one create...Adapter hook. Every hook here returns null, so the switch keeps falling back to
 * supertype cases and finally to defaultCase, and createAdapter returns null. A subclass supplies
 * adapters by overriding only the hooks it needs, and the switch's fallback order decides which
 * hook serves a given class. isFactoryForType limits the factory to the table package, held in a
 * static field that every instance shares.
 */
package app.table.adapt;

import net.dalvavo.emf.common.auxiliary.FeaturePath;
import net.dalvavo.table.Cell;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.ElementType;
import net.dalvavo.table.FixedCellDescriptor;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.NativeCellDescriptor;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.PseudoCellDescriptor;
import net.dalvavo.table.Row;
import net.dalvavo.table.Table;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

public class BaseTableAdapterFactory extends AdapterFactoryImpl {

    /**
     * Shared by all instances and filled by the first constructor call; isFactoryForType compares
     * against it by identity.
     */
    protected static TablePackage tablePackage;

    public BaseTableAdapterFactory() {
        // Only the first construction assigns the field; later constructions leave it as it is.
        if (tablePackage == null) {
            tablePackage = TablePackage.eINSTANCE;
        }
    }

    /**
     * Accepts the package object itself or any EObject whose EClass belongs to that exact package
     * instance. Any other object, including a Class such as an adapter interface, gives false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == tablePackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == tablePackage;
        }
        return false;
    }

    /**
     * Maps each table-package class to its hook. Because each case returns the hook's result, a
     * null hook lets TableSwitch try the next supertype case. For example, for a
     * PropertyCellDescriptor with only createCellDescriptorAdapter overridden, the property and
     * native descriptor cases return null and the cell descriptor case yields that adapter.
     */
    protected TableSwitch<Adapter> adapterSwitch = new TableSwitch<Adapter>() {
        public Adapter caseTable(Table object) {
            return createTableAdapter();
        }

        public Adapter caseDataset(Dataset object) {
            return createDatasetAdapter();
        }

        public Adapter caseElementType(ElementType object) {
            return createElementTypeAdapter();
        }

        public Adapter caseDynamicDataset(DynamicDataset object) {
            return createDynamicDatasetAdapter();
        }

        public Adapter caseDataQuery(DataQuery object) {
            return createDataQueryAdapter();
        }

        public Adapter caseCellDescriptor(CellDescriptor object) {
            return createCellDescriptorAdapter();
        }

        public Adapter caseNativeCellDescriptor(NativeCellDescriptor object) {
            return createNativeCellDescriptorAdapter();
        }

        public Adapter caseObjectDataQuery(ObjectDataQuery object) {
            return createObjectDataQueryAdapter();
        }

        public Adapter caseJoinReference(JoinReference object) {
            return createJoinReferenceAdapter();
        }

        public Adapter caseNativeDataQuery(NativeDataQuery object) {
            return createNativeDataQueryAdapter();
        }

        public Adapter caseFixedDataset(FixedDataset object) {
            return createFixedDatasetAdapter();
        }

        public Adapter caseElementSet(ElementSet object) {
            return createElementSetAdapter();
        }

        public Adapter caseObjectElement(ObjectElement object) {
            return createObjectElementAdapter();
        }

        public Adapter caseFixedCellDescriptor(FixedCellDescriptor object) {
            return createFixedCellDescriptorAdapter();
        }

        public Adapter casePropertyCellDescriptor(PropertyCellDescriptor object) {
            return createPropertyCellDescriptorAdapter();
        }

        public Adapter casePseudoCellDescriptor(PseudoCellDescriptor object) {
            return createPseudoCellDescriptorAdapter();
        }

        public Adapter caseGrid(Grid object) {
            return createGridAdapter();
        }

        public Adapter caseTuple(Tuple object) {
            return createTupleAdapter();
        }

        public Adapter caseElement(Element object) {
            return createElementAdapter();
        }

        public Adapter caseRow(Row object) {
            return createRowAdapter();
        }

        public Adapter caseCell(Cell object) {
            return createCellAdapter();
        }

        public Adapter caseEModelElement(EModelElement object) {
            return createEModelElementAdapter();
        }

        public Adapter caseFeaturePath(FeaturePath object) {
            return createFeaturePathAdapter();
        }

        public Adapter caseEObject(EObject object) {
            return createEObjectAdapter();
        }

        // Last resort of every dispatch path, including classes the switch does not list, so
        // overriding createEObjectAdapter gives one adapter for all of them.
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };


    /**
     * The target must be an EObject, or the cast throws ClassCastException. With no hook
     * overridden on the chosen path the result is null.
     */
    public Adapter createAdapter(Notifier target) {
        return adapterSwitch.doSwitch((EObject) target);
    }


    /**
     * Each create hook below returns null, so the switch falls through to the next supertype case.
     * Override one to return an adapter for that class and for its subclasses whose own hooks stay
     * null.
     */
    public Adapter createTableAdapter() {
        return null;
    }

    public Adapter createDatasetAdapter() {
        return null;
    }

    public Adapter createElementTypeAdapter() {
        return null;
    }

    public Adapter createDynamicDatasetAdapter() {
        return null;
    }

    public Adapter createDataQueryAdapter() {
        return null;
    }

    public Adapter createCellDescriptorAdapter() {
        return null;
    }

    public Adapter createNativeCellDescriptorAdapter() {
        return null;
    }

    public Adapter createObjectDataQueryAdapter() {
        return null;
    }

    public Adapter createJoinReferenceAdapter() {
        return null;
    }

    public Adapter createNativeDataQueryAdapter() {
        return null;
    }

    public Adapter createFixedDatasetAdapter() {
        return null;
    }

    public Adapter createElementSetAdapter() {
        return null;
    }

    public Adapter createObjectElementAdapter() {
        return null;
    }

    public Adapter createFixedCellDescriptorAdapter() {
        return null;
    }

    public Adapter createPropertyCellDescriptorAdapter() {
        return null;
    }

    public Adapter createPseudoCellDescriptorAdapter() {
        return null;
    }

    public Adapter createGridAdapter() {
        return null;
    }

    public Adapter createTupleAdapter() {
        return null;
    }

    public Adapter createElementAdapter() {
        return null;
    }

    public Adapter createRowAdapter() {
        return null;
    }

    public Adapter createCellAdapter() {
        return null;
    }

    public Adapter createEModelElementAdapter() {
        return null;
    }

    public Adapter createFeaturePathAdapter() {
        return null;
    }

    /**
     * Serves defaultCase, so overriding it covers every object for which no nearer hook returns an
     * adapter.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }


}
