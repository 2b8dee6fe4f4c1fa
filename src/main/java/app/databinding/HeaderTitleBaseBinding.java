/*
 * Base binding that keeps one final TextView, set once by its subclass; HeaderTitleBinding passes
 * slot 1, the only id its layout maps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTitleBaseBinding extends ViewDataBinding {

    public final TextView tvHeader;

    public HeaderTitleBaseBinding(Object _bindingComponent, View _root,
        TextView tvHeader) {
        // Passes 0 local fields, as nothing in the layout is observed.
        super(_bindingComponent, _root, 0);
        this.tvHeader = tvHeader;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
