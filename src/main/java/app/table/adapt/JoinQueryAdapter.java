package app.table.adapt;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.dalvavo.table.DataQuery;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.JoinType;
import net.dalvavo.table.QueryExecutor;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class JoinQueryAdapter extends AbstractQueryAdapter {
    /**
     * This holds a single null entry. An outer join with no match still produces one row, with
     * null in the joined position.
     */
    static final List<EObject> nullElement = Collections.singletonList(null);

    public JoinQueryAdapter(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    @Override
    public QueryExecutor getQueryExecutor(Object target) {
        JoinReference feature = (JoinReference) Objects.requireNonNull(target, "object");
        FeatureLink link = getFeatureLink(feature);
        // The link is built once, when the executor is created, and reused for every evaluation.
        return map -> lookupTargets(feature, link, map);
    }

    /**
     * Create a command linking the tuple's objects through the join reference, or delegate to the
     * super implementation.
     */
    @Override
    public Command createCommand(EditingDomain domain, Object target, Tuple tuple) {
        JoinReference feature = (JoinReference) target;
        EObject object = tuple.getObject(feature.getTypeId());
        if (object != null) {
            FeatureLink link = getFeatureLink(feature);
            FeatureLink.FeatureEnd featureEnd = link.getFeatureEnd();
            // Direct linking applies only when the tuple holds the reference object and the link
            // end has no opposite. Every other case goes to the inherited command.
            if (featureEnd.getOppositeEnd() == null) {
                // No opposite end, so the objects can be linked directly
                return link
                        .findTargets(tuple.getObject(feature.getJoinedQuery().getTypeId()), featureEnd)
                        .stream().map(e -> linkCommand(featureEnd, e, object)).reduce(Command::chain)
                        .orElse(UnexecutableCommand.INSTANCE);
            }
        }
        return super.createCommand(domain, target, tuple);
    }

    /**
     * There are three outcomes. Matches are returned as they are. An empty match set under an
     * OUTER join gives one null row. A null result (inner query not evaluated) or an empty match
     * set under any other join type gives no rows.
     */
    protected Iterator<EObject> lookupTargets(JoinReference joinReference, FeatureLink link, EMap<DataQuery, EObject> queryCache) {
        Set<EObject> matches = findMatches(joinReference, link, queryCache);
        if (matches != null) {
            if (!matches.isEmpty()) {
                return matches.iterator();
            } else if (joinReference.getJoinType() == JoinType.OUTER) {
                return nullElement.iterator();
            }
        }
        return Collections.emptyIterator();
    }

    /**
     * Find all target objects related to tuple.
     */
    protected Set<EObject> findMatches(JoinReference feature, FeatureLink link,
            EMap<DataQuery, EObject> queryCache) {
        DataQuery innerQuery = feature.getJoinedQuery();
        // get() returns null both for a missing key and for a key mapped to null, so containsKey()
        // tells the two apart. A mapping to null means the inner query ran and found nothing,
        // which gives an empty set. A missing key gives null.
        EObject parentElement = queryCache.get(innerQuery);
        if (parentElement != null) {
            // the inner query yielded an element, so compute its matches
            return link.findTargets(collectMatches(link, parentElement));
        } else if (queryCache.containsKey(innerQuery)) {
            // parent query did not find any matching element
            return Collections.emptySet();
        }
        return null;
    }

    /**
     * Create an appropriate link command for adding a new element to a containment of a given row.
     */
    protected Command linkCommand(FeatureLink.FeatureEnd feature, Object resolvedEnd, Object source) {
        // On an inverse end, the forward (opposite) reference is set on the source. Otherwise the
        // end's own reference is set on the resolved object.
        if (feature.isInverse()) {
            EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(source);
            EReference forward = feature.getEOpposite();
            if (forward.isContainer()) {
                // Add to container's containing feature
                return Commands.of(domain, source);
            }
            // Set reference on the opposite object
            return Commands.of(domain, new Commands.SettingValue((EObject) source, forward, resolvedEnd));
        } else {
            EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(resolvedEnd);
            EReference forward = (EReference) feature.getFeature();
            if (forward.isContainment()) {
                // Add to feature
                return Commands.of(domain, source);
            }
            // Set reference on the join object
            return Commands.of(domain, new Commands.SettingValue((EObject) resolvedEnd, forward, source));
        }
    }

    protected FeatureLink getFeatureLink(JoinReference feature) {
        return FeatureLinks.create(feature, feature.getJoinedQuery().getEClass());
    }

    /**
     * Match the results of the join operation.
     *
     * @param link   the feature link describing the join
     * @param parent an element selected by the join's parent dataset
     * @return a set of values selected along the link path
     */
    protected Set<Object> collectMatches(FeatureLink link, EObject parent) {
        return link.getMatchCache().computeIfAbsent(parent, null, LinkedHashSet::new);
    }
}
