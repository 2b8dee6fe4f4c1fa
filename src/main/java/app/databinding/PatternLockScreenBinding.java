/*
 * Holds the views of the pattern-lock screen, and the binding of its included ad shimmer, as final
 * fields. A subclass constructor sets them once, in parameter order. getTvProduce exposes
 * titleText under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.andrognito.patternlockview.PatternLockView;

import androidx.databinding.ViewDataBinding;

public abstract class PatternLockScreenBinding extends ViewDataBinding {
    public final FrameLayout frAds;
    public final ImageView icBack;
    public final PatternLockView patternLockView;
    /**
     * PatternLockFragmentBinding fills this from the scrollView id.
     */
    public final NestedScrollView scrollContent;
    /**
     * The included ad shimmer's binding; PatternLockFragmentBinding forwards rebinds and the
     * lifecycle owner to it.
     */
    public final ShimmerContainerBaseBinding adSection;
    public final TextView titleText;
    public final TextView tvReset;
    public final TextView actionText;

    /**
     * titleText, tvReset and actionText are all TextViews, so a swapped argument still compiles
     * and silently points a field at another view.
     */
    public PatternLockScreenBinding(Object bindingComponent, View root, FrameLayout frAds, ImageView icBack, PatternLockView patternLockView, NestedScrollView scrollContent
, ShimmerContainerBaseBinding adSection, TextView titleText, TextView tvReset, TextView actionText) {super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.patternLockView = patternLockView;
        this.scrollContent = scrollContent;
        this.adSection = adSection;
        this.titleText = titleText;
        this.tvReset = tvReset;
        this.actionText = actionText;
    }

    /** tv_produce, as the set-up screen names it. */
    public TextView getTvProduce() { return titleText; }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
