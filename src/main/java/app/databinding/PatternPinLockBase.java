/*
 * Abstract binding for a lock screen that holds both a pattern view and a PIN view with indicator
 * dots. It also holds four seek bars and their dots layout, a scroll view, the title, toast and
 * confirm texts, the back icon, the ads frame and the included shimmer binding. Its subclass casts
 * the mapped slots and passes them to the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public abstract class PatternPinLockBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout frAds;
    public final android.widget.ImageView icBack;
    public final IndicatorDots indicatorDots;
    public final android.widget.LinearLayout layoutDots;
    /**
     * PatternLockView and PinLockView come from the com.andrognito libraries imported above; the
     * constructor sets both.
     */
    public final PatternLockView patternLockView;
    public final PinLockView pinLockView;
    public final android.widget.SeekBar seekBar1;
    public final android.widget.SeekBar seekBar2;
    public final android.widget.SeekBar seekBar3;
    public final android.widget.SeekBar seekBar4;
    /**
     * In PatternPinLockBinding this is slot 6, and the content and lock-UI layouts in slots 7 and
     * 10 are not stored as fields.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final app.databinding.ShimmerContainerBaseBinding includedShimmer;
    /**
     * titleText is title, tvConfirm is tv_confirm and toastText is tv_toast.
     */
    public final TextView titleText;
    public final TextView tvConfirm;
    public final TextView toastText;

    public PatternPinLockBase(Object bindingComponent, View root, android.widget.FrameLayout frAds, android.widget.ImageView icBack, IndicatorDots indicatorDots, android.widget.LinearLayout layoutDots, PatternLockView patternLockView, PinLockView pinLockView, android.widget.SeekBar seekBar1, android.widget.SeekBar seekBar2, android.widget.SeekBar seekBar3, android.widget.SeekBar seekBar4, androidx.core.widget.NestedScrollView scrollView, app.databinding.ShimmerContainerBaseBinding includedShimmer, TextView titleText, TextView tvConfirm, TextView toastText) {
        // Passes a local field count of 1 to ViewDataBinding, the same as the other bases that
        // hold a shimmer include.
        super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.indicatorDots = indicatorDots;
        this.layoutDots = layoutDots;
        this.patternLockView = patternLockView;
        this.pinLockView = pinLockView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.scrollView = scrollView;
        this.includedShimmer = includedShimmer;
        this.titleText = titleText;
        this.tvConfirm = tvConfirm;
        this.toastText = toastText;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
