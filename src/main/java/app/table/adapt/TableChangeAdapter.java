/*
 * Listens for model changes and forwards those from Grid objects of the table package to the
 * featureChanged hook, which does nothing here. notifyChanged filters by package,
 * handleNotification by classifier ID, and handleGridNotification by feature ID, naming the
 * feature that the subclass receives.
 */
package app.table.adapt;

import net.dalvavo.table.Grid;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TableChangeAdapter extends AdapterImpl {

    /**
     * Shared across instances and set by the first constructor call.
     */
    protected static TablePackage tablePackage;

    /**
     * Creates an instance of the adapter.
     */
    public TableChangeAdapter() {
        if (tablePackage == null) {
            tablePackage = TablePackage.eINSTANCE;
        }
    }

    @Override
    public void notifyChanged(Notification notification) {
        var notifier = notification.getNotifier();
        if (notifier instanceof EObject) {
            var ec = ((EObject) notifier).eClass();
            // An EClass's container is its EPackage, so this keeps only notifiers whose class
            // belongs to the table package.
            if (ec.eContainer() == tablePackage) {
                handleNotification(notification, ec);
            }
        }
    }

    protected void handleNotification(Notification notification, EClass ec) {
        switch (ec.getClassifierID()) {
            // classifier ID of Grid
            case 16:
                handleGridNotification(notification, ec);
                break;

            default:
                break;
        }
    }

    /**
     * Empty hook for subclasses, called once for each grid notification whose feature ID is 1 or
     * 2.
     */
    public void featureChanged(Notification notification, EClass ec,
                               EStructuralFeature feature) {
    }

    protected void handleGridNotification(Notification notification, EClass ec) {
        switch (notification.getFeatureID(Grid.class)) {
            // Feature ID 1 is reported under the FORMAT_PATTERN_REFERENCE literal instead of the
            // notification's own feature. IDs other than 1 and 2 are ignored.
            case 1:
                featureChanged(notification, ec,
                        TablePackage.Literals.FORMAT_PATTERN_REFERENCE);
                break;

            case 2:
                featureChanged(notification, ec,
                        (EStructuralFeature) notification.getFeature());
                break;

            default:
                break;
        }
    }

}
