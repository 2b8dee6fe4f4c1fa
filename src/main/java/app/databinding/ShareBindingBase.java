package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * View holder for the share screen. Its four ImageViews share one type, so argument order alone
 * decides which button is which.
 */
public abstract class ShareBindingBase extends e_2 {

    public final FrameLayout container;
    public final ImageView shareButton;
    public final ImageView copyButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final LinearLayout actionLayout;
    public final ShimmerContainerBaseBinding adsLayout;
    public final TextView titleText;

    /**
     * Passes 1 to super, like PinLockBindingBase. Both carry adsLayout as a nested binding.
     */
    public ShareBindingBase(Object obj, View view, FrameLayout container, ImageView shareButton, ImageView copyButton, ImageView deleteButton, ImageView editButton, LinearLayout actionLayout, ShimmerContainerBaseBinding adsLayout, TextView titleText) {
        super(view, 1, obj);
        this.container = container;
        this.shareButton = shareButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.actionLayout = actionLayout;
        this.adsLayout = adsLayout;
        this.titleText = titleText;
    }
}
