/*
 * Binds the onboarding screen: a ConstraintLayout root, a FrameLayout that hosts an included
 * shimmer_ads_small layout, a ViewPager2, four AppCompatImageViews view_1 to view_4 and the
 * tv_get_start TextView. mapBindings fills eleven slots and builds the included binding at slot 2.
 * The constructor hands that binding, with the other views, to OnboardingBaseBinding and adopts it
 * through setContainedBinding. From then on, invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each act on this binding and then pass the same call to adsShimmer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class OnboardingBinding extends OnboardingBaseBinding  {

    /**
     * Sized 11 to match the slot count: the root at 0, the include's host at 1, the included
     * binding at 2 and the eight ids at 3 to 10.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"shimmer_ads_small"};
        // Declares that the view at slot 1 contains one include, shimmer_ads_small, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1,
            includedLayouts,
            new int[] {2}, new int[] {R.layout.shimmer_ads_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.ll_circle, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.view_2, 7);
        sViewsWithIds.put(R.id.view_3, 8);
        sViewsWithIds.put(R.id.view_4, 9);
        sViewsWithIds.put(R.id.tv_get_start, 10);
    }
    public long mDirtyFlags = -1L;

    public OnboardingBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerRootBase) bindings[2]
                , (TextView) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (ViewPager2) bindings[3]);
        // views without a field here are still checked for their type
        RelativeLayout layoutBottom = (RelativeLayout) bindings[4];
        LinearLayout llCircle = (LinearLayout) bindings[5];
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.adsShimmer != null) {
            // Makes adsShimmer route its rebind requests through this binding instead of
            // scheduling its own.
            setContainedBinding(this.adsShimmer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(adsShimmer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work. The child is invalidated as well, so both
            // bindings count as pending.
            mDirtyFlags = 0x2L;
        }
        adsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adsShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
