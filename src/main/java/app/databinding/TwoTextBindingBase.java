package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Both parameters are TextViews, so swapping primary and secondary at a call site compiles
     * silently.
     */
    public TwoTextBindingBase(Object obj, View view, TextView primaryText, TextView secondaryText) {
        super(obj, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
