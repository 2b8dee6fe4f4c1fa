package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsAdsBaseBinding extends ViewDataBinding {

    public final FrameLayout frAds;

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
        super(_bindingComponent, _root, 1);
        this.frAds = frameContainer;
        this.icBack = icBack;
        this.adsShimmerLayout = includedLayout;
        this.tvDisable = tvDisable;
        this.tvEnable = tvEnable;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
