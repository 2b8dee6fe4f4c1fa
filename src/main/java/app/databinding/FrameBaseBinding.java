package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

public abstract class FrameBaseBinding extends e_2 {

    public final FrameLayout frBanner;

    /**
     * Holds only the banner frame; subclasses pass whichever slot holds it.
     */
    public FrameBaseBinding(Object _bindingComponent, View _root,
        FrameLayout frBanner) {
        super(_root, 0, _bindingComponent);
        this.frBanner = frBanner;
    }
}
