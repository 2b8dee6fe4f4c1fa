/*
 * Abstract base for a list screen with a banner frame, back icon, list and apply text. These are
 * final fields that the subclass supplies once. SoundListBinding fills them from slots 5, 2, 4 and
 * 3.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for {@link SoundListBinding}.
 */
public abstract class ListScreenBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Filled from slot 5 (fr_banner).
     */
    public final FrameLayout frBanner;

    /**
     * Filled from slot 2 (ic_back).
     */
    public final ImageView icBack;

    /**
     * SoundListBinding passes rcv_sound (slot 4) here.
     */
    public final RecyclerView list;

    /**
     * Filled from slot 3 (tv_apply).
     */
    public final TextView tvApply;

    public ListScreenBindingBase(Object _bindingComponent, View _root, FrameLayout frBanner, ImageView icBack, RecyclerView list, TextView tvApply) {
        // Registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
        this.icBack = icBack;
        this.list = list;
        this.tvApply = tvApply;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
