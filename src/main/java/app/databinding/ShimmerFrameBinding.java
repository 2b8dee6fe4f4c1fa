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
) {super(root, 0, bindingComponent);
        this.shimmerFrame = shimmerFrame;
    }
}
