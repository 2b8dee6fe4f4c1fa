/*
 * Base binding that holds a FrameLayout, an ImageView and a RecyclerView as final fields, each
 * assigned once from the constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frBanner;

    public final ImageView icBack;

    public final RecyclerView rvList;

    public RecyclerFrameBaseBinding(Object _bindingComponent, View _root,
        FrameLayout frBanner, ImageView icBack, RecyclerView rvList) {
        // Passes 0 local fields, as nothing in the layout is observed.
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
        this.icBack = icBack;
        this.rvList = rvList;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
