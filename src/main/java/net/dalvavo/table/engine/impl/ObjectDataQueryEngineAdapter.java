/*
 * Runs object queries. It yields the query's listed objects, or with traversal those objects and
 * all their contents, keeping only instances of the query's metaclass. Deleting a row's object
 * destroys it when the query owns it, only removes it from the query's list when it is merely
 * referenced, and destroys it in its own editing domain when it was reached only by traversal.
 */
package net.dalvavo.table.engine.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;

import net.dalvavo.emf.edit.command.DestroyCommand;
import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.ObjectDataQuery;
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

public class ObjectDataQueryEngineAdapter extends DataQueryEngineAdapter {

    public ObjectDataQueryEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public IQueryExecutor createExecutor(final Object target) {
        final ObjectDataQuery query = (ObjectDataQuery) target;
        final Predicate<? super EObject> predicate = createPredicate(query);
        // The tuple argument is ignored, so every call yields the same objects from a fresh
        // iterator.
        return tuple -> Iterators.filter(iterate(query), predicate);
    }

    @Override
    public Command createDeleteElementObjectCommand(EditingDomain editingDomain, Object target, Tuple tuple) {
        ObjectDataQuery query = (ObjectDataQuery) target;
        // The row slot for this query is its position in the owner's list of queries.
        EObject object = tuple.getElementObject(query.getOwner().getQueries().indexOf(query));
        if (object != null) {
            if (query.getObjects().contains(object)) {
                if (query.getOwnedObjects().contains(object)) {
                    return DestroyCommand.create(editingDomain, object);
                } else {
                    return RemoveCommand.create(editingDomain, query, TablePackage.Literals.OBJECT_DATA_QUERY__OBJECT, object);
                }
            } else {
                // objects reached only by traversal belong to their own editing domain
                EditingDomain objectEditingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
                return DestroyCommand.create(objectEditingDomain, object);
            }
        }
        return super.createDeleteElementObjectCommand(editingDomain, target, tuple);
    }

    protected Predicate<? super EObject> createPredicate(ObjectDataQuery query) {
        final EClass metaclass = query.getMetaclass();
        // isInstance also accepts subclasses of the metaclass. A null metaclass throws
        // NullPointerException here, when the method reference is created.
        return ((metaclass::isInstance));
    }

    protected Iterator<EObject> iterate(ObjectDataQuery query) {
        if (query.isTraversal()) {
            // The iterator covers the listed objects themselves and their contents at any depth,
            // resolving proxies as it goes.
            return EcoreUtil.getAllContents(query.getObjects(), true);
        }
        // Without traversal, only the listed objects are yielded, in list order.
        return query.getObjects().iterator();
    }
}
