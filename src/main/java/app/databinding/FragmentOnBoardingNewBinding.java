/*
 * Maps the onboarding page's view into eleven view or binding fields and keeps its nested ad
 * shimmer binding in step. The constructor maps twelve slots, passes slots 1 to 11 in order to
 * FragmentOnBoardingNewBindingBase, registers the include, tags the root and invalidates.
 * invalidateAll() marks this binding and then the include before a single rebind request, and
 * executeBindings() clears the flag and then runs the include's bindings. setLifecycleOwner()
 * passes the owner on to the include as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvarex.doorlock.screenlock.R;

/**
 * Binding of the onboarding page with its native ad: the frame at slot 1 holds the included
 * ads_shimmer_native_large, whose binding takes slot 2; the ids take slots 3 to 12.
 */
public final class FragmentOnBoardingNewBinding extends FragmentOnBoardingNewBindingBase {

    /**
     * Twelve slots: 0 root, 1 the frame, 2 the include's binding, and 3 to 11 the nine ids below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2},
                new int[] {R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.relay_container, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_produce, 7);
        sViewsWithIds.put(R.id.ic_first, 8);
        sViewsWithIds.put(R.id.ic_second, 9);
        sViewsWithIds.put(R.id.ic_third, 10);
        sViewsWithIds.put(R.id.ic_fourth, 11);
    }
    public long mDirtyFlags = -1L;

    public FragmentOnBoardingNewBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentOnBoardingNewBinding(Object bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 11, and ic_first to ic_fourth fill icFirst to icFourth
        // by position.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerContainerBaseBinding) bindings[2], (ImageView) bindings[3],
                (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11]);
        this.frameContainer.setTag(null);
        ((View) bindings[0]).setTag(null);
        if (this.adsShimmer != null) {
            setContainedBinding(this.adsShimmer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(adsShimmer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks only this binding, and the next line marks the include.
            mDirtyFlags = 0x2L;
        }
        adsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flag clear, the answer is whatever the include reports.
        return adsShimmer.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        adsShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
