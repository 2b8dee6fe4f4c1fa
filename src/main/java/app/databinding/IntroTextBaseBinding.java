/*
 * Base holder for the intro text layout; it exposes one final TextView, set once by the subclass,
 * and binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntroTextBaseBinding extends ViewDataBinding {

	public final TextView startText;
	
	public IntroTextBaseBinding(Object bindingComponent, View root, TextView startText) {
		// No local field slots are reserved.
		super(bindingComponent, root, 0);
		this.startText = startText;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
