/*
 * Abstract binding that holds one ImageView and one TextView in public final fields; subclasses
 * find the views and pass them up with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBase extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    /**
     * Passes a local field count of 0 to ViewDataBinding.
     */
    public ImageTextBase(Object bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
