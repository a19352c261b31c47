/*
 * Dispatches an object of the table package to a typed case method chosen by its classifier ID,
 * for callers such as adapter factories that want one result per model class. EMF's
 * Switch.doSwitch uses isSwitchFor to send objects of this package to the ID-based doSwitch here.
 * Each case calls the object's own method first, then its supertypes' methods from nearest to
 * farthest, stopping at the first non-null result and ending with defaultCase. Every case method
 * returns null here, so a subclass overrides only the ones it handles and inherits the fallback
 * chain for the rest.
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

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * T is the result type. A null from any case method means not handled and moves dispatch on to the
 * next candidate in the chain.
 */
public class TableSwitch<T> extends Switch<T> {

    /**
     * Static and set by the first constructor call, then read by isSwitchFor.
     */
    protected static TablePackage tablePackage;

    public TableSwitch() {
        if (tablePackage == null) {
            tablePackage = TablePackage.eINSTANCE;
        }
    }

    /**
     * Identity comparison: only the exact TablePackage instance counts, not another package with
     * the same contents.
     */
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == tablePackage;
    }

    /**
     * theEObject must be an instance of the class the ID denotes, because each case casts it, and
     * a mismatch throws ClassCastException. An ID outside 0 to 20 goes straight to defaultCase.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        T result;
        // classifier IDs of the table package
        switch (classifierID) {
            // Classes with no table-package supertype try their own case, then caseEModelElement,
            // then defaultCase. For a Table whose caseTable returns null, a non-null
            // caseEModelElement result is what the caller gets.
            case 0: {
                var table = (Table) theEObject;
                result = caseTable(table);
                if (result == null) {
                    result = caseEModelElement(table);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 1: {
                var dataset = (Dataset) theEObject;
                result = caseDataset(dataset);
                if (result == null) {
                    result = caseEModelElement(dataset);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 2: {
                var elementType = (ElementType) theEObject;
                result = caseElementType(elementType);
                if (result == null) {
                    result = caseEModelElement(elementType);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // DynamicDataset falls back to caseDataset, so a handler written for Dataset also
            // serves dynamic datasets.
            case 3: {
                var dynamicDataset = (DynamicDataset) theEObject;
                result = caseDynamicDataset(dynamicDataset);
                if (result == null) {
                    result = caseDataset(dynamicDataset);
                }
                if (result == null) {
                    result = caseEModelElement(dynamicDataset);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // DataQuery's chain passes through caseElementType, so a query object is treated as an
            // element type when no query case answers.
            case 4: {
                var dataQuery = (DataQuery) theEObject;
                result = caseDataQuery(dataQuery);
                if (result == null) {
                    result = caseElementType(dataQuery);
                }
                if (result == null) {
                    result = caseEModelElement(dataQuery);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 5: {
                var cellDescriptor = (CellDescriptor) theEObject;
                result = caseCellDescriptor(cellDescriptor);
                if (result == null) {
                    result = caseEModelElement(cellDescriptor);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 6: {
                var nativeCellDescriptor = (NativeCellDescriptor) theEObject;
                result = caseNativeCellDescriptor(nativeCellDescriptor);
                if (result == null) {
                    result = caseCellDescriptor(nativeCellDescriptor);
                }
                if (result == null) {
                    result = caseEModelElement(nativeCellDescriptor);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // ObjectDataQuery, and NativeDataQuery below, go own case, then DataQuery, ElementType
            // and EModelElement.
            case 7: {
                var objectDataQuery = (ObjectDataQuery) theEObject;
                result = caseObjectDataQuery(objectDataQuery);
                if (result == null) {
                    result = caseDataQuery(objectDataQuery);
                }
                if (result == null) {
                    result = caseElementType(objectDataQuery);
                }
                if (result == null) {
                    result = caseEModelElement(objectDataQuery);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // JoinReference has two table supertypes. caseDataQuery is tried before
            // caseElementSet, so when both return a result the data-query one wins. Both lead to
            // ElementType, which is tried once, after them.
            case 8: {
                var joinReference = (JoinReference) theEObject;
                result = caseJoinReference(joinReference);
                if (result == null) {
                    result = caseDataQuery(joinReference);
                }
                if (result == null) {
                    result = caseElementSet(joinReference);
                }
                if (result == null) {
                    result = caseElementType(joinReference);
                }
                if (result == null) {
                    result = caseEModelElement(joinReference);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 9: {
                var nativeDataQuery = (NativeDataQuery) theEObject;
                result = caseNativeDataQuery(nativeDataQuery);
                if (result == null) {
                    result = caseDataQuery(nativeDataQuery);
                }
                if (result == null) {
                    result = caseElementType(nativeDataQuery);
                }
                if (result == null) {
                    result = caseEModelElement(nativeDataQuery);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // FixedDataset mirrors DynamicDataset: its own case, then Dataset.
            case 10: {
                FixedDataset fixedDataset = (FixedDataset) theEObject;
                result = caseFixedDataset(fixedDataset);
                if (result == null) {
                    result = caseDataset(fixedDataset);
                }
                if (result == null) {
                    result = caseEModelElement(fixedDataset);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // ElementSet falls back to ElementType, then EModelElement.
            case 11: {
                var elementSet = (ElementSet) theEObject;
                result = caseElementSet(elementSet);
                if (result == null) {
                    result = caseElementType(elementSet);
                }
                if (result == null) {
                    result = caseEModelElement(elementSet);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // ObjectElement falls back to caseElement and then straight to defaultCase, without
            // trying caseEModelElement.
            case 12: {
                var objectElement = (ObjectElement) theEObject;
                result = caseObjectElement(objectElement);
                if (result == null) {
                    result = caseElement(objectElement);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // FixedCellDescriptor falls back directly to CellDescriptor.
            case 13: {
                var fixedCellDescriptor = (FixedCellDescriptor) theEObject;
                result = caseFixedCellDescriptor(fixedCellDescriptor);
                if (result == null) {
                    result = caseCellDescriptor(fixedCellDescriptor);
                }
                if (result == null) {
                    result = caseEModelElement(fixedCellDescriptor);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // The nearer supertype NativeCellDescriptor is tried before CellDescriptor.
            case 14: {
                var propertyCellDescriptor = (PropertyCellDescriptor) theEObject;
                result = casePropertyCellDescriptor(propertyCellDescriptor);
                if (result == null) {
                    result = caseNativeCellDescriptor(propertyCellDescriptor);
                }
                if (result == null) {
                    result = caseCellDescriptor(propertyCellDescriptor);
                }
                if (result == null) {
                    result = caseEModelElement(propertyCellDescriptor);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // PseudoCellDescriptor goes to CellDescriptor without trying caseNativeCellDescriptor.
            case 15: {
                var pseudoCellDescriptor = (PseudoCellDescriptor) theEObject;
                result = casePseudoCellDescriptor(pseudoCellDescriptor);
                if (result == null) {
                    result = caseCellDescriptor(pseudoCellDescriptor);
                }
                if (result == null) {
                    result = caseEModelElement(pseudoCellDescriptor);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // Grid through Cell, IDs 16 to 20, have no supertype cases: when their own case
            // returns null, defaultCase decides.
            case 16: {
                var grid = (Grid) theEObject;
                result = caseGrid(grid);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 17: {
                var tuple = (Tuple) theEObject;
                result = caseTuple(tuple);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 18: {
                var element = (Element) theEObject;
                result = caseElement(element);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 19: {
                var row = (Row) theEObject;
                result = caseRow(row);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 20: {
                var cell = (Cell) theEObject;
                result = caseCell(cell);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // IDs not listed bypass every typed case.
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Each case method returns null, meaning not handled, so the chain moves on; subclasses
     * override the ones they need.
     */
    public T caseTable(Table object) {
        return null;
    }

    public T caseDataset(Dataset object) {
        return null;
    }

    public T caseElementType(ElementType object) {
        return null;
    }

    public T caseDynamicDataset(DynamicDataset object) {
        return null;
    }

    public T caseDataQuery(DataQuery object) {
        return null;
    }

    public T caseCellDescriptor(CellDescriptor object) {
        return null;
    }

    public T caseNativeCellDescriptor(NativeCellDescriptor object) {
        return null;
    }

    public T caseObjectDataQuery(ObjectDataQuery object) {
        return null;
    }

    public T caseJoinReference(JoinReference object) {
        return null;
    }

    public T caseNativeDataQuery(NativeDataQuery object) {
        return null;
    }

    public T caseFixedDataset(FixedDataset object) {
        return null;
    }

    public T caseElementSet(ElementSet object) {
        return null;
    }

    public T caseObjectElement(ObjectElement object) {
        return null;
    }

    public T caseFixedCellDescriptor(FixedCellDescriptor object) {
        return null;
    }

    public T casePropertyCellDescriptor(PropertyCellDescriptor object) {
        return null;
    }

    public T casePseudoCellDescriptor(PseudoCellDescriptor object) {
        return null;
    }

    public T caseGrid(Grid object) {
        return null;
    }

    public T caseTuple(Tuple object) {
        return null;
    }

    public T caseElement(Element object) {
        return null;
    }

    public T caseRow(Row object) {
        return null;
    }

    public T caseCell(Cell object) {
        return null;
    }

    /**
     * Shared fallback tried near the end of most chains, for IDs 0 to 11 and 13 to 15, just before
     * defaultCase.
     */
    public T caseEModelElement(EModelElement object) {
        return null;
    }

    public T caseFeaturePath(FeaturePath object) {
        return null;
    }

    /**
     * Final step of every chain and of unlisted IDs; returning null here means doSwitch returns
     * null.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
