/*
 * Abstract binding for a four-seek-bar password screen, holding the back icon, the reset, toast,
 * produce and confirm texts, an ads frame and the included shimmer binding. Subclasses cast the
 * mapped slots and hand them to the single constructor, which stores each one in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class PassLockBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout frAds;
    public final android.widget.ImageView icBack;
    public final SeekBar seekBarPass1;
    public final SeekBar seekBarPass2;
    public final SeekBar seekBarPass3;
    public final SeekBar seekBarPass4;
    /**
     * Holds the binding of the included ads_shimmer_native_large layout, not a view; subclasses
     * pass invalidation, rebinding and the lifecycle owner on to it.
     */
    public final app.databinding.ShimmerContainerBaseBinding includedShimmer;
    public final TextView tvConfirm;
    public final TextView tvProduce;
    public final TextView tvReset;
    public final TextView tvToast;

    public PassLockBase(Object bindingComponent, View root, android.widget.FrameLayout frAds, android.widget.ImageView icBack, SeekBar seekBarPass1, SeekBar seekBarPass2, SeekBar seekBarPass3, SeekBar seekBarPass4, app.databinding.ShimmerContainerBaseBinding includedShimmer, TextView tvConfirm, TextView tvProduce, TextView tvReset, TextView tvToast) {
        // Unlike the bases without an include, this passes a local field count of 1 to
        // ViewDataBinding.
        super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.seekBarPass1 = seekBarPass1;
        this.seekBarPass2 = seekBarPass2;
        this.seekBarPass3 = seekBarPass3;
        this.seekBarPass4 = seekBarPass4;
        this.includedShimmer = includedShimmer;
        this.tvConfirm = tvConfirm;
        this.tvProduce = tvProduce;
        this.tvReset = tvReset;
        this.tvToast = tvToast;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
