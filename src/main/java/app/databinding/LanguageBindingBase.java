package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for LanguageBinding. The included shimmer binding is held as adsShimmer alongside the plain
 * views.
 */
public abstract class LanguageBindingBase extends androidx.databinding.e_2 {

    public final FrameLayout adContainer;

    public final TextView title;

    public final RecyclerView list;

    public final RelativeLayout rootLayout;

    /**
     * Every field is final and set only here. The subclass decides which layout slot feeds each
     * parameter.
     */
    public LanguageBindingBase(Object _bindingComponent, View _root, FrameLayout adContainer, TextView title, RecyclerView list, RelativeLayout rootLayout, ShimmerContainerBaseBinding adsShimmer) {
        super(_root, 1, _bindingComponent);
        this.adContainer = adContainer;
        this.title = title;
        this.list = list;
        this.rootLayout = rootLayout;
        this.adsShimmer = adsShimmer;
    }

    public final ShimmerContainerBaseBinding adsShimmer;

}
