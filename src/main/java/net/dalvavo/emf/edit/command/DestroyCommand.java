/*
 * Creates commands that destroy either an object, together with every reference to it and its
 * contents, or a single reference. Object destruction is EMF.Edit's DeleteCommand, which removes
 * the object from its container or resource and clears the references found in the editing
 * domain's resource set; reference destruction is a RemoveCommand or an unsetting SetCommand. All
 * of them undo by putting the object and the references back.
 */
package net.dalvavo.emf.edit.command;

import lombok.NonNull;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class DestroyCommand {

	private DestroyCommand() {
	}

	/**
	 * Returns the command destroying object in domain: for a {@link Reference} only that reference
	 * is removed from its owner, for anything else the object itself is deleted with its incoming
	 * references. A null domain or object, and a single-valued reference that does not currently
	 * hold the value, give UnexecutableCommand.INSTANCE.
	 */
	public static Command create(EditingDomain domain, Object object) {
		if (domain == null || object == null) {
			return UnexecutableCommand.INSTANCE;
		}
		if (object instanceof Reference) {
			Reference reference = (Reference) object;
			if (reference.feature.isMany()) {
				return RemoveCommand.create(domain, reference.owner, reference.feature, reference.value);
			}
			if (reference.owner.eGet(reference.feature) != reference.value) {
				return UnexecutableCommand.INSTANCE;
			}
			return SetCommand.create(domain, reference.owner, reference.feature, SetCommand.UNSET_VALUE);
		}
		return DeleteCommand.create(domain, object);
	}

	/**
	 * The reference from owner through feature to value, to be destroyed without destroying value.
	 */
	public static final class Reference {

		private final EObject owner;

		private final EReference feature;

		private final Object value;

		public Reference(@NonNull EObject owner, @NonNull EReference feature, @NonNull Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
		}

	}

}
