/*
 * Base binding that keeps one final TextView, set once by a subclass; GotItBinding passes the view
 * mapped to its slot 3.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GotItBaseBinding extends ViewDataBinding {

    public final TextView icGotIt;

    public GotItBaseBinding(Object _bindingComponent, View _root,
        TextView icGotIt) {
        // Passes 0 local fields, since no observable data is registered.
        super(_bindingComponent, _root, 0);
        this.icGotIt = icGotIt;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
