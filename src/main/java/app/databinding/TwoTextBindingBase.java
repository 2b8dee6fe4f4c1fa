package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class TwoTextBindingBase extends e_2 {

    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Both parameters are TextViews, so swapping primary and secondary at a call site compiles
     * silently.
     */
    public TwoTextBindingBase(Object obj, View view, TextView primaryText, TextView secondaryText) {
        super(view, 0, obj);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
