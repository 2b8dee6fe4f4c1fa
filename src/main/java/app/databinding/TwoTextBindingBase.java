package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvDelete;

    /**
     * Both parameters are TextViews, so swapping tvCancel and tvDelete at a call site compiles
     * silently.
     */
    public TwoTextBindingBase(Object bindingComponent, View root, TextView tvCancel, TextView tvDelete) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
