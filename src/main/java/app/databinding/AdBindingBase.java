/*
 * Abstract binding that exposes a single FrameLayout, adFrame, as a final public field set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdBindingBase extends ViewDataBinding {

    public final FrameLayout adFrame;

    public AdBindingBase(Object bindingComponent, View root, FrameLayout adFrame) {
        // The 0 is the local-field count given to ViewDataBinding, which agrees with
        // onFieldChange() returning false.
        super(bindingComponent, root, 0);
        this.adFrame = adFrame;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
