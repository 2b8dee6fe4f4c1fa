package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintRootBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * rootLayout is stored in the field of that name. The untyped View root goes only to the superclass.
     */
    public ConstraintRootBase(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
