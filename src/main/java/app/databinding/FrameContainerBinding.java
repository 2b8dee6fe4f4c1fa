package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base with two frames and a nested ShimmerAdBinding.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final ShimmerAdBinding shimmerBinding;

    /**
     * Passes 1 to super, as the other bases holding a nested binding do. shimmerBinding is a
     * binding, not a view.
     */
    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout frameTop, FrameLayout frameBottom
, ShimmerAdBinding shimmerBinding) {super(root, 1, bindingComponent);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.shimmerBinding = shimmerBinding;
    }
}
