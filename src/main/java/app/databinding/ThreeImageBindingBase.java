/*
 * Abstract binding that holds three ImageViews and one caption TextView as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBindingBase extends ViewDataBinding {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView imvCheck;
    public final TextView captionText;

    /**
     * firstIcon, secondIcon and imvCheck are all ImageViews, so a subclass that passes them in the
     * wrong order still compiles and simply binds the wrong views.
     */
    public ThreeImageBindingBase(Object bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, ImageView imvCheck, TextView captionText) {
        // Local-field count 0, so nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.imvCheck = imvCheck;
        this.captionText = captionText;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
