/*
 * Binds the pattern-lock screen: a ConstraintLayout root, a RelativeLayout ic_toolbar with a back
 * icon and reset text, a NestedScrollView, a PatternLockView, two more TextViews and an ad area.
 * The ad area's FrameLayout hosts an included ads_shimmer_native_large layout. mapBindings fills
 * eleven slots and builds the include's binding at slot 2, which reaches PatternLockScreenBinding
 * as adSection and is adopted with setContainedBinding. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner handle this binding first and then forward to
 * adSection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.andrognito.patternlockview.PatternLockView;
import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PatternLockFragmentBinding extends PatternLockScreenBinding  {

    /**
     * Eleven slots: the root at 0, the include's host frame at 1, the included binding at 2 and
     * the ids at 3 to 10.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"ads_shimmer_native_large"};
        sIncludes.setIncludes(1,
            includedLayouts,
            new int[] {2}, new int[] {R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_toolbar, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.pattern_lock_view, 7);
        sViewsWithIds.put(R.id.tv_toast, 8);
        sViewsWithIds.put(R.id.tv_produce, 9);
        sViewsWithIds.put(R.id.relay_ads, 10);
    }
    public long mDirtyFlags = -1L;

    public PatternLockFragmentBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }
    private PatternLockFragmentBinding(Object bindingComponent, View root, Object[] bindings) {
        // Positional mapping: ic_back becomes icBack, tv_produce titleText, tv_reset tvReset
        // and tv_toast actionText.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (PatternLockView) bindings[7]
                , (NestedScrollView) bindings[6], (ShimmerContainerBaseBinding) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8]
                );
        // views without a field here are still checked for their type
        RelativeLayout icToolbar = (RelativeLayout) bindings[3];
        RelativeLayout relayAds = (RelativeLayout) bindings[10];
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.adSection != null) {
            setContainedBinding(this.adSection);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work right after clearing this binding's own flag.
        executeBindingsOn(adSection);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 2 rather than 1, but only zero versus non-zero is ever tested, so
            // hasPendingBindings reads true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        adSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work still pending in adSection even when this binding's own flag is 0, for
        // example after adSection.invalidateAll was called alone.
        if (adSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adSection.setLifecycleOwner(lifecycleOwner);
    }
}
