package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class TitleBaseBinding extends e_2 {

    public final TextView tvTitle;

    /**
     * Stores the one title view passed in; it is assigned once and final.
     */
    public TitleBaseBinding(Object _bindingComponent, View _root,
        TextView tvTitle) {
        super(_root, 0, _bindingComponent);
        this.tvTitle = tvTitle;
    }
}
