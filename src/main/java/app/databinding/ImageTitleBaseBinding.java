/*
 * Base binding that holds an ImageView and two TextViews as final fields, each assigned once from
 * the constructor arguments in the order icon, subtitle, title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * The two TextView parameters share a type, so a caller that swaps subtitle and title still
     * compiles.
     */
    public ImageTitleBaseBinding(Object _bindingComponent, View _root,
        ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
