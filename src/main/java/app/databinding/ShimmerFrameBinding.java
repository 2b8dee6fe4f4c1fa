package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base with one ShimmerFrameLayout. Passes 0 to super, like the other bases without a nested
 * binding.
 */
public abstract class ShimmerFrameBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerFrame;

    public ShimmerFrameBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrame
) {super(bindingComponent, root, 0);
        this.shimmerFrame = shimmerFrame;
    }

    /** The root shimmer (id shimmer_native_large), as the fingerprint screen names it. */
    public ShimmerFrameLayout getShimmerNativeLarge() { return shimmerFrame; }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
