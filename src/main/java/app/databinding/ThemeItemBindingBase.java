package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base class for {@link ThemeItemBinding}.
 */
public abstract class ThemeItemBindingBase extends androidx.databinding.e_2 {

    public final View layoutTick;

    public final ImageView themeImage;

    public final ConstraintLayout root;

    public final RelativeLayout filterLayout;

    /**
     * layoutTick is typed as a plain View, so any view can feed it. ThemeItemBinding passes slot 3
     * (filter) here and slot 2 (layout_tick) to filterLayout.
     */
    public ThemeItemBindingBase(Object _bindingComponent, View _root, View layoutTick, ImageView themeImage, ConstraintLayout root, RelativeLayout filterLayout) {
        super(_root, 0, _bindingComponent);
        this.layoutTick = layoutTick;
        this.themeImage = themeImage;
        this.root = root;
        this.filterLayout = filterLayout;
    }

}
