/*
 * Holds two FrameLayouts, frameTop and frAds, and the ShimmerAdBinding of a nested shimmer, each
 * set once from a constructor argument. frameTop and frAds share a type, so a subclass that passed
 * them in swapped order would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frameTop;
    public final FrameLayout frAds;
    public final ShimmerAdBinding shimmerBinding;

    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout frameTop, FrameLayout frAds
, ShimmerAdBinding shimmerBinding) {super(bindingComponent, root, 1);
        this.frameTop = frameTop;
        this.frAds = frAds;
        this.shimmerBinding = shimmerBinding;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
