package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for the theme detail screen. Its four ImageViews share one type, so argument order alone
 * decides which button is which.
 */
public abstract class SetDoorScreenBindingBase extends ViewDataBinding {

    public final FrameLayout frAds;
    public final ImageView icBack;
    public final ImageView icHome;
    public final ImageView icTick;
    public final ImageView editButton;
    public final LinearLayout layoutSetDoor;
    public final ShimmerContainerBaseBinding adsLayout;
    public final TextView titleText;

    /**
     * Passes 1 to super, like PinLockBindingBase. Both carry adsLayout as a nested binding.
     */
    public SetDoorScreenBindingBase(Object bindingComponent, View root, FrameLayout frAds, ImageView icBack, ImageView icHome, ImageView icTick, ImageView editButton, LinearLayout layoutSetDoor, ShimmerContainerBaseBinding adsLayout, TextView titleText) {
        super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.icHome = icHome;
        this.icTick = icTick;
        this.editButton = editButton;
        this.layoutSetDoor = layoutSetDoor;
        this.adsLayout = adsLayout;
        this.titleText = titleText;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
