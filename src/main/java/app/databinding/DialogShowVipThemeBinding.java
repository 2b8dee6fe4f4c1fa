package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title layout and its text. Both are final and set once by a subclass.
 */
public abstract class DialogShowVipThemeBinding extends ViewDataBinding{

	public final LinearLayout tvAccept;
	public final TextView tvLater;
	public DialogShowVipThemeBinding(Object obj, View view, LinearLayout linearLayout, TextView textView){
		super(obj, view, 0);
		this.tvAccept = linearLayout;
		this.tvLater = textView;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
