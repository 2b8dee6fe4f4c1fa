package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base class for {@link ThemeItemBinding}.
 */
public abstract class ThemeItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final View filter;

    public final ImageView themeImage;

    public final ConstraintLayout layoutRoot;

    public final RelativeLayout layoutTick;

    /**
     * filter is typed as a plain View, so any view can feed it. ThemeItemBinding passes slot 3
     * (filter) here and slot 2 (layout_tick) to layoutTick.
     */
    public ThemeItemBindingBase(Object _bindingComponent, View _root, View filter, ImageView themeImage, ConstraintLayout layoutRoot, RelativeLayout layoutTick) {
        super(_bindingComponent, _root, 0);
        this.filter = filter;
        this.themeImage = themeImage;
        this.layoutRoot = layoutRoot;
        this.layoutTick = layoutTick;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
