/*
 * Holds final references to a layout's ad frame, back image, two text views and the binding of an
 * included layout, each assigned once when a subclass calls the constructor with views it has
 * already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFingerPrintBinding extends ViewDataBinding {

    public final FrameLayout frAds;

    public final ImageView icBack;

    /**
     * A nested binding rather than a view, so its own pending work and lifecycle are handled
     * separately from the views.
     */
    public final ShimmerFrameBinding adsShimmerLayout;
    public final TextView tvDisable;
    public final TextView tvEnable;

    /**
     * tvDisable comes before tvEnable and both are TextView, so a swapped pair compiles.
     */
    public ActivityFingerPrintBinding(Object _bindingComponent, View _root,
        FrameLayout frAds, ImageView icBack, ShimmerFrameBinding adsShimmerLayout,
        TextView tvDisable, TextView tvEnable) {
        // Passes 1 as the local field count, where the bases in this package that hold no included
        // binding pass 0.
        super(_bindingComponent, _root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.adsShimmerLayout = adsShimmerLayout;
        this.tvDisable = tvDisable;
        this.tvEnable = tvEnable;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
