/*
 * Holds the views of an onboarding page, plus the binding of an included ad shimmer, as final
 * fields. A subclass constructor fills them once, passing every view in the constructor's
 * parameter order. The base stores them without further checks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the onboarding page; adsShimmer is the binding of its included ad shimmer. Passes 1 to
 * super, as the other bases holding a nested binding do.
 */
public abstract class FragmentOnBoardingNewBindingBase extends ViewDataBinding {
    public final FrameLayout frameContainer;
    /**
     * Holds a binding object rather than a view, so the shimmer's views are reached through its
     * fields.
     */
    public final ShimmerContainerBaseBinding adsShimmer;
    public final ImageView ivIcon;
    public final RelativeLayout relayContainer;
    public final TextView tvTitle;
    public final TextView tvCancel;
    public final TextView tvProduce;
    public final AppCompatImageView icFirst;
    public final AppCompatImageView icSecond;
    public final AppCompatImageView icThird;
    public final AppCompatImageView icFourth;

    /**
     * Arguments bind by position only. tvTitle, tvCancel and tvProduce share a type, as do icFirst
     * to icFourth, so swapping any two of them still compiles but points the fields at the wrong
     * views.
     */
    public FragmentOnBoardingNewBindingBase(Object bindingComponent, View root, FrameLayout frameContainer, ShimmerContainerBaseBinding adsShimmer, ImageView ivIcon, RelativeLayout relayContainer, TextView tvTitle, TextView tvCancel, TextView tvProduce, AppCompatImageView icFirst, AppCompatImageView icSecond, AppCompatImageView icThird, AppCompatImageView icFourth
) {super(bindingComponent, root, 1);
        this.frameContainer = frameContainer;
        this.adsShimmer = adsShimmer;
        this.ivIcon = ivIcon;
        this.relayContainer = relayContainer;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvProduce = tvProduce;
        this.icFirst = icFirst;
        this.icSecond = icSecond;
        this.icThird = icThird;
        this.icFourth = icFourth;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
