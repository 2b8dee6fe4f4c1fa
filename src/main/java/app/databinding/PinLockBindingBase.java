/*
 * Abstract binding for a layout built around the PinLockView and IndicatorDots widgets. It also
 * holds an ads frame, a back icon, two text views and a nested ShimmerContainerBaseBinding. Every
 * field is final and is set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public abstract class PinLockBindingBase extends ViewDataBinding {

    public final FrameLayout frAds;
    public final ImageView icBack;
    public final IndicatorDots indicatorDots;
    public final PinLockView pinLockView;
    /**
     * This is a binding, not a view, so it keeps its own pending state. PinLockBindingImpl
     * forwards invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() to
     * it.
     */
    public final ShimmerContainerBaseBinding adsLayout;
    public final TextView tvReset;
    public final TextView titleText;

    /**
     * Passes 1 to super, as SetDoorScreenBindingBase does. Both hold a nested adsLayout binding.
     */
    public PinLockBindingBase(Object bindingComponent, View root, FrameLayout frAds, ImageView icBack, IndicatorDots indicatorDots, PinLockView pinLockView, ShimmerContainerBaseBinding adsLayout, TextView tvReset, TextView titleText) {
        super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
        this.adsLayout = adsLayout;
        // tvReset and titleText share the TextView type, so a caller that swaps their arguments
        // still compiles.
        this.tvReset = tvReset;
        this.titleText = titleText;
    }

    /** tv_reset, as the PIN callback names it. */
    public TextView getResetText() { return tvReset; }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
