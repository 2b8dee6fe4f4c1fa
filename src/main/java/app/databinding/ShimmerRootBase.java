package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base whose only stored view is a ShimmerFrameLayout from the com.facebook.shimmer library.
 */
public abstract class ShimmerRootBase extends androidx.databinding.e_2 {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerRootBase(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(root, 0, bindingComponent);
        this.shimmerLayout = shimmerLayout;
    }
}
