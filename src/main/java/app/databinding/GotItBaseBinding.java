package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class GotItBaseBinding extends e_2 {

    public final TextView icGotIt;

    /**
     * Stores the single view passed in; it is assigned once and never changed.
     */
    public GotItBaseBinding(Object _bindingComponent, View _root,
        TextView icGotIt) {
        super(_root, 0, _bindingComponent);
        this.icGotIt = icGotIt;
    }
}
