package net.dalvavo.table.util;

import net.dalvavo.table.Cell;
import net.dalvavo.table.CellDescriptor;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.Dataset;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.Element;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.ElementType;
import net.dalvavo.table.FeaturePath;
import net.dalvavo.table.FeatureSegment;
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

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see net.dalvavo.table.TablePackage
 * @generated
 */
public class TableAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static TablePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TableAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = TablePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected TableSwitch<Adapter> modelSwitch = new TableSwitch<Adapter>() {
		@Override
		public Adapter caseTable(Table object) {
			return createTableAdapter();
		}

		@Override
		public Adapter caseDataset(Dataset object) {
			return createDatasetAdapter();
		}

		@Override
		public Adapter caseElementType(ElementType object) {
			return createElementTypeAdapter();
		}

		@Override
		public Adapter caseDynamicDataset(DynamicDataset object) {
			return createDynamicDatasetAdapter();
		}

		@Override
		public Adapter caseDataQuery(DataQuery object) {
			return createDataQueryAdapter();
		}

		@Override
		public Adapter caseCellDescriptor(CellDescriptor object) {
			return createCellDescriptorAdapter();
		}

		@Override
		public Adapter caseNativeCellDescriptor(NativeCellDescriptor object) {
			return createNativeCellDescriptorAdapter();
		}

		@Override
		public Adapter caseObjectDataQuery(ObjectDataQuery object) {
			return createObjectDataQueryAdapter();
		}

		@Override
		public Adapter caseJoinReference(JoinReference object) {
			return createJoinReferenceAdapter();
		}

		@Override
		public Adapter caseFeaturePath(FeaturePath object) {
			return createFeaturePathAdapter();
		}

		@Override
		public Adapter caseFeatureSegment(FeatureSegment object) {
			return createFeatureSegmentAdapter();
		}

		@Override
		public Adapter caseNativeDataQuery(NativeDataQuery object) {
			return createNativeDataQueryAdapter();
		}

		@Override
		public Adapter caseFixedDataset(FixedDataset object) {
			return createFixedDatasetAdapter();
		}

		@Override
		public Adapter caseElementSet(ElementSet object) {
			return createElementSetAdapter();
		}

		@Override
		public Adapter caseObjectElement(ObjectElement object) {
			return createObjectElementAdapter();
		}

		@Override
		public Adapter caseFixedCellDescriptor(FixedCellDescriptor object) {
			return createFixedCellDescriptorAdapter();
		}

		@Override
		public Adapter casePropertyCellDescriptor(PropertyCellDescriptor object) {
			return createPropertyCellDescriptorAdapter();
		}

		@Override
		public Adapter casePseudoCellDescriptor(PseudoCellDescriptor object) {
			return createPseudoCellDescriptorAdapter();
		}

		@Override
		public Adapter caseGrid(Grid object) {
			return createGridAdapter();
		}

		@Override
		public Adapter caseTuple(Tuple object) {
			return createTupleAdapter();
		}

		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}

		@Override
		public Adapter caseRow(Row object) {
			return createRowAdapter();
		}

		@Override
		public Adapter caseCell(Cell object) {
			return createCellAdapter();
		}

		@Override
		public Adapter caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Table <em>Table</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Table <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Table
	 * @generated
	 */
	public Adapter createTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Dataset <em>Dataset</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Dataset <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Dataset
	 * @generated
	 */
	public Adapter createDatasetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.ElementType <em>Element Type</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Element
	 * Type <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.ElementType
	 * @generated
	 */
	public Adapter createElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.DynamicDataset <em>Dynamic Dataset</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Dynamic
	 * Dataset <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.DynamicDataset
	 * @generated
	 */
	public Adapter createDynamicDatasetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.DataQuery <em>Data Query</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Data Query
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.DataQuery
	 * @generated
	 */
	public Adapter createDataQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.CellDescriptor <em>Cell Descriptor</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Cell
	 * Descriptor <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.CellDescriptor
	 * @generated
	 */
	public Adapter createCellDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.NativeCellDescriptor <em>Native Cell Descriptor</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Native Cell
	 * Descriptor <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.NativeCellDescriptor
	 * @generated
	 */
	public Adapter createNativeCellDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.ObjectDataQuery <em>Object Data Query</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Object Data
	 * Query <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.ObjectDataQuery
	 * @generated
	 */
	public Adapter createObjectDataQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.JoinReference <em>Join Reference</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Join
	 * Reference <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.JoinReference
	 * @generated
	 */
	public Adapter createJoinReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.FeaturePath <em>Feature Path</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Feature
	 * Path <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.FeaturePath
	 * @generated
	 */
	public Adapter createFeaturePathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.FeatureSegment <em>Feature Segment</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Feature
	 * Segment <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.FeatureSegment
	 * @generated
	 */
	public Adapter createFeatureSegmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.NativeDataQuery <em>Native Data Query</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Native Data
	 * Query <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.NativeDataQuery
	 * @generated
	 */
	public Adapter createNativeDataQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.FixedDataset <em>Fixed Dataset</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Fixed
	 * Dataset <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.FixedDataset
	 * @generated
	 */
	public Adapter createFixedDatasetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.ElementSet <em>Element Set</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Element Set
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.ElementSet
	 * @generated
	 */
	public Adapter createElementSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.ObjectElement <em>Object Element</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Object
	 * Element <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.ObjectElement
	 * @generated
	 */
	public Adapter createObjectElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.FixedCellDescriptor <em>Fixed Cell Descriptor</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Fixed Cell
	 * Descriptor <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.FixedCellDescriptor
	 * @generated
	 */
	public Adapter createFixedCellDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.PropertyCellDescriptor <em>Property Cell Descriptor</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Property
	 * Cell Descriptor <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.PropertyCellDescriptor
	 * @generated
	 */
	public Adapter createPropertyCellDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Grid <em>Grid</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Grid <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Grid
	 * @generated
	 */
	public Adapter createGridAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Tuple <em>Tuple</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Tuple <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Tuple
	 * @generated
	 */
	public Adapter createTupleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Element <em>Element</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Element <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Row <em>Row</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Row <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Row
	 * @generated
	 */
	public Adapter createRowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.Cell <em>Cell</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Cell <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.Cell
	 * @generated
	 */
	public Adapter createCellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.table.PseudoCellDescriptor <em>Pseudo Cell Descriptor</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe Pseudo Cell
	 * Descriptor <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see net.dalvavo.table.PseudoCellDescriptor
	 * @generated
	 */
	public Adapter createPseudoCellDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe EModel
	 * Element <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.eclipse.emf.ecore.EModelElement
	 * @generated
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'.
	 * <!-- begin-user-doc --> This allows ChangeNotifier to observe EObject <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see org.eclipse.emf.ecore.EObject
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
