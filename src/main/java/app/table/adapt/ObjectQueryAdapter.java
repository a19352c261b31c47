/*
 * Runs object queries by filtering candidate objects to instances of the query's filtered class,
 * and chooses a command for a row's object depending on whether the query lists that object. The
 * type predicate is built once per getQueryExecutor call, while candidates are fetched again on
 * every executor run, so each run sees the current objects list. The executor ignores the query
 * cache it is given. Rows with no object go to the superclass command.
 */
package app.table.adapt;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Objects;

import net.dalvavo.table.ObjectDataQuery;
import net.dalvavo.table.QueryExecutor;
import net.dalvavo.table.TablePackage;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * An adapter that provides the results of an object query.
 * Provides results in containment order, keeping only instances of the
 * filtered class.
 */
public class ObjectQueryAdapter extends AbstractQueryAdapter {
    /**
     * Constructor.
     */
    public ObjectQueryAdapter(AdapterFactory factory) {
        super(factory);
    }

    @Override
    public QueryExecutor getQueryExecutor(Object target) {
        final ObjectDataQuery objectQuery = (ObjectDataQuery) target;
        // Built before the executor lambda, so a query with no filtered class fails here rather
        // than on first iteration.
        Predicate<? super EObject> typeFilter = typePredicate(objectQuery);
        return queryCache -> Iterators.filter(candidates(objectQuery), typeFilter);
    }

    @Override
    public Command createCommand(EditingDomain domain, Object target, Tuple tuple) {
        ObjectDataQuery query = (ObjectDataQuery) target;
        // The query's position in its parent dataset's query list is also its slot in the tuple.
        final EObject object = tuple.getObject(query.getParentDataset().getQueries().indexOf(query));
        if (object != null) {
            if (query.getObjects().contains(object)) {
                // A listed object that is also excluded gets the plain object command instead of a
                // removal.
                if (query.getExcludedObjects().contains(object)) {
                    // Visibility override
                    return Commands.of(domain, object);
                }
                // A listed, non-excluded object is removed from the query's list through the
                // editing domain passed in.
                return RemoveCommand.create(domain, query, TablePackage.Literals.COLUMN_GRID_REFERENCE,
                        object);
            }
            // An unlisted object uses the editing domain found for that object, not the one passed
            // in.
            return Commands.of(AdapterFactoryEditingDomain.getEditingDomainFor(object), object);
        } else {
            return super.createCommand(domain, target, tuple);
        }
    }

    protected Predicate<? super EObject> typePredicate(ObjectDataQuery objectQuery) {
        EClass eClass = objectQuery.getFilteredClass();
        Objects.requireNonNull(eClass);
        return eClass::isInstance;
    }

    /**
     * Decide on all content if they are to be included in lower cone, or just
     * those directly specified.
     */
    protected Iterator<EObject> candidates(ObjectDataQuery objectQuery) {
        if (objectQuery.isExclusive()) {
            // Exclusive queries walk the containment trees of the listed objects, resolving
            // proxies as they go.
            return EcoreUtil.getAllContents(objectQuery.getObjects(), true);
        } else {
            return objectQuery.getObjects().iterator();
        }
    }
}
