package app.databinding;

import android.view.View;

/**
 * Base class for {@link PasswordLockBinding}.
 */
public abstract class ScreenBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Holds no view fields, so PasswordLockBinding only type-checks its views.
     */
    public ScreenBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
