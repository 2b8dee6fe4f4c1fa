package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base class for {@link VideoItemBinding}.
 */
public abstract class ImageItemBindingBase extends androidx.databinding.e_2 {

    public final ImageView image;

    public final ImageView selectedIcon;

    public final TextView countText;

    /**
     * All three views are final and set once. VideoItemBinding passes slots 1, 3 and 6.
     */
    public ImageItemBindingBase(Object _bindingComponent, View _root, ImageView image, ImageView selectedIcon, TextView countText) {
        super(_root, 0, _bindingComponent);
        this.image = image;
        this.selectedIcon = selectedIcon;
        this.countText = countText;
    }

}
