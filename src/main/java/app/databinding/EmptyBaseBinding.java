/*
 * Base for layouts with no kept views: it only passes the root to ViewDataBinding and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

	/**
	 * Takes root before bindingComponent, the reverse of the super call's order.
	 */
	public EmptyBaseBinding(View root, Object bindingComponent) {
		super(bindingComponent, root, 0);
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
