/*
 * Binds the language screen, which includes a separate shimmer layout inside its ad frame. The
 * tree walk fills eight slots and, through sIncludes, places the included layout's own binding in
 * slot 2. The constructor links that child to this binding. executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() each forward to the child, so the
 * two rebind, report pending work and follow a lifecycle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.doorlock.screenlock.R;

public final class LanguageBinding extends LanguageBindingBase {

    /**
     * Describes which views contain included layouts and where their bindings go in the array.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the slot count passed to mapBindings().
        sIncludes = new IncludedLayouts(8);
        // The view in slot 1, the ad FrameLayout, contains an include of ads_shimmer_native_large,
        // and that include's binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3, because slots 1 and 2 are taken by the include parent and the included
        // binding.
        sViewsWithIds.put(R.id.linear_language, 3);
        sViewsWithIds.put(R.id.toolbar_language, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.rcl_language, 6);
        sViewsWithIds.put(R.id.relay_ads, 7);
    }

    public long mDirtyFlags = -1L;

    public LanguageBinding(View root) {
        // Unlike the other bindings here, sIncludes is passed, so the include is resolved during
        // the walk.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private LanguageBinding(View root, Object[] bindings) {
        // Slot 5 (iv_done) becomes ivDone and slot 7 (relay_ads) becomes rootLayout.
        // linear_language and toolbar_language are only type-checked.
        super(null, root, (FrameLayout) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[6], (RelativeLayout) bindings[7], (ShimmerContainerBaseBinding) bindings[2]);
        // Type checks for views that have an id but no field
        LinearLayout linearLanguage = (LinearLayout) bindings[3];
        RelativeLayout toolbarLanguage = (RelativeLayout) bindings[4];
        // frAds came from slot 1, the parent named in setIncludes(), not from sViewsWithIds.
        this.frAds.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Link the included shimmer binding to this one
        if (this.adsShimmer != null) {
            // Makes the included binding report to this one, so its rebind requests go through
            // this parent.
            setContainedBinding(this.adsShimmer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(adsShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included shimmer binding also counts, so a caller that waits for no
        // pending bindings waits for both.
        if (adsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 rather than 0x1. Any nonzero value is enough for hasPendingBindings()
            // to report true.
            mDirtyFlags = 0x2;
        }
        // Invalidates the child before the rebind is requested, so both are marked when it runs.
        adsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so it follows the same lifecycle as this
        // one.
        adsShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
