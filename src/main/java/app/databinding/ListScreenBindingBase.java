package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for {@link SoundListBinding}.
 */
public abstract class ListScreenBindingBase extends androidx.databinding.e_2 {

    public final FrameLayout adContainer;

    public final ImageView backButton;

    public final RecyclerView list;

    public final TextView title;

    /**
     * Every field is final and set once. SoundListBinding feeds them from slots 5, 2, 4 and 3, in
     * that order.
     */
    public ListScreenBindingBase(Object _bindingComponent, View _root, FrameLayout adContainer, ImageView backButton, RecyclerView list, TextView title) {
        super(_root, 0, _bindingComponent);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.list = list;
        this.title = title;
    }

}
