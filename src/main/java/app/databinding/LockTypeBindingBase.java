package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the lock type screen: the three lock tiles with their ticks, and the included native ad
 * shimmer. Passes 1 to super, as the other bases holding a nested binding do.
 */
public abstract class LockTypeBindingBase extends ViewDataBinding {

    public final FrameLayout frAds;
    public final ImageView icBack;
    public final ConstraintLayout layoutDotlock;
    public final ConstraintLayout layoutPatternLock;
    public final ConstraintLayout layoutPinLock;
    public final ShimmerContainerBaseBinding adsBinding;
    public final ImageView dotTick;
    public final ImageView patternTick;
    public final ImageView pinTick;

    public LockTypeBindingBase(Object bindingComponent, View root, FrameLayout frAds, ImageView icBack, ConstraintLayout layoutDotlock, ConstraintLayout layoutPatternLock, ConstraintLayout layoutPinLock, ShimmerContainerBaseBinding adsBinding, ImageView dotTick, ImageView patternTick, ImageView pinTick) {
        super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.layoutDotlock = layoutDotlock;
        this.layoutPatternLock = layoutPatternLock;
        this.layoutPinLock = layoutPinLock;
        this.adsBinding = adsBinding;
        this.dotTick = dotTick;
        this.patternTick = patternTick;
        this.pinTick = pinTick;
    }

    /** The included ad shimmer, as the lock type screen names it. */
    public ShimmerContainerBaseBinding getShimmerInclude() { return adsBinding; }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
