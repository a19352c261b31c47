/*
 * Executes join references. For each tuple it takes the object bound to the query's origin,
 * follows a feature path from it, and yields each object reached; an outer join yields one null
 * when nothing is reached. Deleting a row element undoes the link along a one-segment path,
 * destroying the element when the link is containment and otherwise removing just the reference.
 * The feature path is rebuilt for each executor and each delete request.
 */
package net.dalvavo.table.engine.impl;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lombok.NonNull;

import net.dalvavo.emf.common.notify.EFeaturePath;
import net.dalvavo.emf.common.notify.EFeaturePath.Segment;
import net.dalvavo.emf.edit.command.DestroyCommand;
import net.dalvavo.emf.edit.command.DestroyCommand.Reference;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.IQueryExecutor;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.JoinType;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class JoinReferenceEngineAdapter extends DataQueryEngineAdapter {

    /**
     * Placeholder row for an outer join that reaches nothing; it is immutable and holds exactly
     * one null.
     */
    static final List<EObject> NULL_ELEMENTS = Collections.singletonList(null);
    public JoinReferenceEngineAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public IQueryExecutor createExecutor(@NonNull final Object object) {
        final JoinReference query = (JoinReference) object;
        final EFeaturePath featurePath = createEFeaturePath(query);
        // The path is built once per executor and reused for every tuple map the executor is
        // given.
        return map -> iterate(query, featurePath, map);
    }

    @Override
    public Command createDeleteElementObjectCommand(EditingDomain editingDomain, Object target, Tuple tuple) {
        JoinReference query = (JoinReference) target;
        // The object this join contributed to the row, read at the query's own dataset index.
        EObject object = tuple.getElementObject(query.getIndexOfDataset());
        if (object != null) {
            EFeaturePath path = createEFeaturePath(query);
            Segment pathLast = path.getLast();
            // Only single-segment paths are handled here. Each value returned for the last segment
            // from the origin's object gets its own delete command, and these are chained
            // together. If none come back, the command cannot execute. A null object or a longer
            // path falls through to the base class.
            if (pathLast.getPrevious() == null) {
                return path.getReferences(tuple.getElementObject(query.getOrigin().getIndexOfDataset()), pathLast).stream()
                        .map(value -> createDeletePathCommand(pathLast, value, object))
                        .reduce(Command::chain)
                        .orElse(UnexecutableCommand.INSTANCE);
            }
        }
        return super.createDeleteElementObjectCommand(editingDomain, target, tuple);
    }

    protected Iterator<EObject> iterate(JoinReference query, EFeaturePath featurePath, EMap<DataQuery, EObject> tuple) {
        Set<EObject> references = getReferences(query, featurePath, tuple);
        // Null means the origin has no entry in the tuple, which gives no rows even for an outer
        // join. An empty set gives one null row for an outer join and no rows otherwise.
        if (references != null) {
            if (!references.isEmpty()) {
                return references.iterator();
            } else if (query.getJoinType() == JoinType.OUTER) {
                return NULL_ELEMENTS.iterator();
            }
        }
        return Collections.emptyIterator();
    }

    protected Set<EObject> getReferences(JoinReference query, EFeaturePath featurePath, EMap<DataQuery, EObject> tuple) {
        DataQuery origin = query.getOrigin();
        EObject value = tuple.get(origin);
        // The path is followed only from a non-null origin value. When the origin is present but
        // bound to null, for example after an upstream outer join, the result is an empty set, so
        // an outer join keeps producing a null row.
        if (value != null) {
            return featurePath.castReferences(getReferences(featurePath, value));
        }
        if (tuple.containsKey(origin)) {
            return Collections.emptySet();
        }
        return null;
    }

    protected Command createDeletePathCommand(Segment segment, Object owner, Object element) {
        // On an inverse segment the element holds the opposite reference back to the owner, so the
        // editing domain is taken from the element. If that opposite is the container reference,
        // the element lives inside the owner and is destroyed. Otherwise only the owner is removed
        // from the element's opposite reference.
        if (segment.isInverse()) {
            EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(element);
            EReference oppositeFeature = segment.getEOpposite();
            if (oppositeFeature.isContainer()) {
                return DestroyCommand.create(editingDomain, element);
            }
            return DestroyCommand.create(editingDomain, new Reference((EObject) element, oppositeFeature, owner));
        }
        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(owner);
        EReference feature = (EReference) segment.getFeature();
        // Forward segment: a containment reference means the element is part of the owner and is
        // destroyed. Any other reference just loses the element.
        if (feature.isContainment()) {
            return DestroyCommand.create(editingDomain, element);
        }
        return DestroyCommand.create(editingDomain, new Reference((EObject) owner, feature, element));
    }

    protected EFeaturePath createEFeaturePath(final JoinReference query) {
        return buildFeaturePath(query, query.getOrigin().getResultType());
    }

    protected Set<Object> getReferences(EFeaturePath featurePath, EObject value) {
        // Passing a LinkedHashSet constructor as the collection supplier collapses duplicates
        // while keeping the order in which objects are first reached, so each object yields one
        // row.
        return featurePath.getFirst().getReferences(value, null, LinkedHashSet<Object>::new);
    }
}
