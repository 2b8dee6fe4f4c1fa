package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the accept button layout and the later text. Both are final and set once by a subclass.
 */
public abstract class DialogShowVipThemeBinding extends ViewDataBinding{

	public final LinearLayout tvAccept;
	public final TextView tvLater;
	public DialogShowVipThemeBinding(Object bindingComponent, View root, LinearLayout tvAccept, TextView tvLater){
		super(bindingComponent, root, 0);
		this.tvAccept = tvAccept;
		this.tvLater = tvLater;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
