/*
 * Declares a query computed by code, holding a result metaclass, an implementation string and an
 * IQueryExecutor.Provider class.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EClass;

public interface NativeDataQuery extends DataQuery {
	EClass getMetaclass();
	void setMetaclass(EClass value);

	String getImplementation();
	void setImplementation(String value);

	Class<? extends IQueryExecutor.Provider> getImplementationClass();
	void setImplementationClass(Class<? extends IQueryExecutor.Provider> value);
}
