package app.table.adapt;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Default {@link AdapterFactory adapter factory} for {@link Table table-model} types.
 */
public class TableAdapterFactory extends BaseTableAdapterFactory {

  /**
   * The supported type cache.
   */
  protected Collection<Object> factoryTypes = new HashSet<>();

  /**
   * Creates an instance.
   */
  public TableAdapterFactory() {
    // These interfaces are accepted in addition to the superclass types; adapt checks both through
    // isFactoryForType.
    this.factoryTypes.add(GridAdapter.class);
    this.factoryTypes.add(DatasetAdapter.class);
    this.factoryTypes.add(QueryAdapter.class);
    this.factoryTypes.add(PropertyAdapter.class);
  }

  /**
   * Returns true if the type is supported within this factory.
   */
  @Override
  public boolean isFactoryForType(Object type) {
    return factoryTypes.contains(type)
        || super.isFactoryForType(type);
  }

  /**
   * Creates an adapter for the given {@code type}.
   * <p>
   * Delegates to {@link AdapterFactory#isFactoryForType(Object)} to check the for the specific
   * type.
   *
   * @return an adapter of the given type or {@code null}, if the type is not supported
   */
  @Override
  public Object adapt(Object target, Object type) {
    // Unsupported types return null without asking the superclass to create an adapter.
    if (isFactoryForType(type)) {
      // For a Class type, a null result or one that is not an instance gives null, so callers'
      // casts hold; other type keys pass the result through.
      Object result = super.adapt(target, type);
      // check for null and instance
      if (!(type instanceof Class<?>) || ((Class<?>) type).isInstance(result)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Creates an instance of {@link DynamicDatasetAdapter}.
   */
  @Override
  public Adapter createDynamicDatasetAdapter() {
    // Each created adapter receives this factory, so its own lookups also go through this
    // type-checked adapt.
    return new DynamicDatasetAdapter(this);
  }

  /**
   * Creates an instance of {@link FixedCellDescriptorAdapter}.
   */
  @Override
  public Adapter createFixedCellDescriptorAdapter() {
    return new FixedCellDescriptorAdapter(this);
  }

  /**
   * Creates an instance of {@link FixedDatasetAdapter}.
   */
  @Override
  public Adapter createFixedDatasetAdapter() {
    return new FixedDatasetAdapter(this);
  }

  /**
   * Creates an instance of {@link JoinQueryAdapter}.
   */
  @Override
  public Adapter createJoinReferenceAdapter() {
    return new JoinQueryAdapter(this);
  }

  /**
   * Creates an instance of {@link NativeCellAdapter}.
   */
  @Override
  public Adapter createNativeCellDescriptorAdapter() {
    return new NativeCellAdapter(this);
  }

  /**
   * Creates an instance of {@link NativeQueryAdapter}.
   */
  @Override
  public Adapter createNativeDataQueryAdapter() {
    return new NativeQueryAdapter(this);
  }

  /**
   * Creates an instance of {@link ObjectQueryAdapter}.
   */
  @Override
  public Adapter createObjectDataQueryAdapter() {
    return new ObjectQueryAdapter(this);
  }

  /**
   * Creates an instance of {@link PropertyCellAdapter}.
   */
  @Override
  public Adapter createPropertyCellDescriptorAdapter() {
    return new PropertyCellAdapter(this);
  }

  /**
   * Creates an instance of {@link PseudoCellAdapter}.
   */
  @Override
  public Adapter createPseudoCellDescriptorAdapter() {
    return new PseudoCellAdapter(this);
  }

  /**
   * Creates an instance of {@link TableAdapter}.
   */
  @Override
  public Adapter createTableAdapter() {
    return new TableAdapter(this);
  }

}
