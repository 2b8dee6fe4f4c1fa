package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class ImageTitleBaseBinding extends e_2 {

    public final ImageView ivIcon;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * tvSubtitle comes before tvTitle and both are TextView, so swapping them compiles but wires
     * the wrong text.
     */
    public ImageTitleBaseBinding(Object _bindingComponent, View _root,
        ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
        super(_root, 0, _bindingComponent);
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
