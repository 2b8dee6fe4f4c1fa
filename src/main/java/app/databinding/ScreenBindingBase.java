package app.databinding;

import android.view.View;

/**
 * Base class for {@link PasswordLockBinding}.
 */
public abstract class ScreenBindingBase extends androidx.databinding.e_2 {

    /**
     * Holds no view fields, so PasswordLockBinding only type-checks its views.
     */
    public ScreenBindingBase(Object _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);
    }

}
