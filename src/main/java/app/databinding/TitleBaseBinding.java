package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView tvClose;

    /**
     * Stores the one close view passed in; it is assigned once and final.
     */
    public TitleBaseBinding(Object _bindingComponent, View _root,
        TextView tvClose) {
        super(_bindingComponent, _root, 0);
        this.tvClose = tvClose;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
