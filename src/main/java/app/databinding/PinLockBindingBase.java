package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

/**
 * View holder for the PIN screen. adsLayout is a nested binding, not a plain view.
 */
public abstract class PinLockBindingBase extends e_2 {

    public final FrameLayout frameContainer;
    public final ImageView backButton;
    public final IndicatorDots indicatorDots;
    public final PinLockView pinLockView;
    public final ShimmerContainerBaseBinding adsLayout;
    public final TextView resetText;
    public final TextView titleText;

    /**
     * Passes 1 to super, as ShareBindingBase does. Both hold a nested adsLayout binding.
     */
    public PinLockBindingBase(Object obj, View view, FrameLayout frameContainer, ImageView backButton, IndicatorDots indicatorDots, PinLockView pinLockView, ShimmerContainerBaseBinding adsLayout, TextView resetText, TextView titleText) {
        super(view, 1, obj);
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
        this.adsLayout = adsLayout;
        this.resetText = resetText;
        this.titleText = titleText;
    }
}
