package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for a layout with one image and one text view. Both fields are final and are set once here.
 */
public abstract class ImageTextBase extends androidx.databinding.e_2 {

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBase(Object bindingComponent, View root, ImageView imageView, TextView textView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.textView = textView;
    }
}
