package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.belvarex.doorlock.screenlock.R;

public final class ActivityFingerPrintBindingImpl extends ActivityFingerPrintBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The 1 and 2 here match the slots the constructor reads as frAds and as the
        // included ShimmerFrameBinding.
        sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_small"}, new int[] {2}, new int[] {R.layout.ads_shimmer_native_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_toolbar, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.textView14, 6);
        sViewsWithIds.put(R.id.layout_action, 7);
        sViewsWithIds.put(R.id.tv_enable, 8);
        sViewsWithIds.put(R.id.tv_disable, 9);
        sViewsWithIds.put(R.id.relay_ads, 10);
    }

    public long mDirtyFlags = -1;

    public ActivityFingerPrintBindingImpl(View view) {
        // Count 11 covers slots 0 to 10: root, frame, include, and the ids mapped to 3 to 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11,
                sIncludes, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private ActivityFingerPrintBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1], (ImageView) bindings[4],
                (ShimmerFrameBinding) bindings[2], (TextView) bindings[9], (TextView) bindings[8]);
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included layout's binding is contained in this one
        // Only this assignment is guarded; executeBindings(), hasPendingBindings() and invalidateAll() call the include directly, so it must
        // be present.
        if (this.adsShimmerLayout != null) {
            setContainedBinding(this.adsShimmerLayout);
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(adsShimmerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside this object's lock, so the two answers are not read
        // together atomically.
        if (adsShimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The include is marked after this binding's own flag and before requestRebind() runs.
        adsShimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adsShimmerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
