/*
 * Abstract base for the language screen binding. It holds four views and the included shimmer
 * binding as final fields, and the constructor sets them once. getAdContainer() and
 * getShimmerLayout() return two of those fields, giving callers the ad frame and its shimmer by
 * fixed accessor names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * The FrameLayout that holds the included shimmer layout.
     */
    public final FrameLayout frAds;

    /**
     * Typed as TextView. LanguageBinding casts slot 5 (iv_done) to it.
     */
    public final TextView ivDone;

    /**
     * Filled from slot 6 (rcl_language).
     */
    public final RecyclerView list;

    /**
     * Filled from slot 7 (relay_ads), not from the root view in slot 0.
     */
    public final RelativeLayout rootLayout;

    public LanguageBindingBase(Object _bindingComponent, View _root, FrameLayout frAds, TextView ivDone, RecyclerView list, RelativeLayout rootLayout, ShimmerContainerBaseBinding adsShimmer) {
        // The 1 reserves one local observable field id, where the other base classes pass 0.
        // onFieldChange() still reports no change.
        super(_bindingComponent, _root, 1);
        this.frAds = frAds;
        this.ivDone = ivDone;
        this.list = list;
        this.rootLayout = rootLayout;
        this.adsShimmer = adsShimmer;
    }

    /**
     * Declared after the constructor but assigned there, and final, so it never changes after
     * construction.
     */
    public final ShimmerContainerBaseBinding adsShimmer;

    /** The names the ad loader uses for the ad frame and its shimmer. */
    public FrameLayout getAdContainer() { return frAds; }
    /**
     * Returns the included binding itself, not a view.
     */
    public ShimmerContainerBaseBinding getShimmerLayout() { return adsShimmer; }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * Returning false means a change reported for the reserved field id never triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
