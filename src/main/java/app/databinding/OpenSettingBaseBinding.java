package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for a row whose only kept view is the open setting TextView; it binds no variables
 * and observes no fields.
 */
public abstract class OpenSettingBaseBinding extends ViewDataBinding {
	public final TextView tvOpenSetting;

	public OpenSettingBaseBinding(Object bindingComponent, View root, TextView tvOpenSetting) {
		// Zero local field slots, matching the onFieldChange that returns false.
		super(bindingComponent, root, 0);
		this.tvOpenSetting = tvOpenSetting;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
