package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class SettingsAdsBaseBinding extends e_2 {

    public final FrameLayout frameContainer;

    public final ImageView icBack;

    /**
     * Holds the included layout's binding, not a view.
     */
    public final ShimmerFrameBinding adsShimmerLayout;
    public final TextView tvDisable;
    public final TextView tvEnable;

    /**
     * tvDisable comes before tvEnable and both are TextView, so a swapped pair compiles;
     * includedLayout is stored as adsShimmerLayout.
     */
    public SettingsAdsBaseBinding(Object _bindingComponent, View _root,
        FrameLayout frameContainer, ImageView icBack, ShimmerFrameBinding includedLayout,
        TextView tvDisable, TextView tvEnable) {
        super(_root, 1, _bindingComponent);
        this.frameContainer = frameContainer;
        this.icBack = icBack;
        this.adsShimmerLayout = includedLayout;
        this.tvDisable = tvDisable;
        this.tvEnable = tvEnable;
    }
}
