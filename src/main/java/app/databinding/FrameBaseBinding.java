/*
 * Base binding that keeps one final FrameLayout, set once by its subclass's constructor;
 * SplashBinding supplies it from its mapped slot 4.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frBanner;

    public FrameBaseBinding(Object _bindingComponent, View _root,
        FrameLayout frBanner) {
        // Passes 0 local fields, as nothing in the layout is observed.
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
