/*
 * Holds the root ShimmerFrameLayout of an ad placeholder layout as shimmerAd;
 * AdsShimmerNativePermissionBinding passes its slot-0 root here. It observes no local fields, so
 * super gets 0.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerAd;

    public ShimmerAdBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerAd
) {super(bindingComponent, root, 0);
        this.shimmerAd = shimmerAd;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
