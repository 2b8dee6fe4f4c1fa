package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class PrivacyBaseBinding extends e_2 {

    public final TextView tvHeader;

    /**
     * Holds one view reference, assigned once; the subclass decides which slot fills it.
     */
    public PrivacyBaseBinding(Object _bindingComponent, View _root,
        TextView tvHeader) {
        super(_root, 0, _bindingComponent);
        this.tvHeader = tvHeader;
    }
}
