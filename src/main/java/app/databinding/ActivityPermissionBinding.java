/*
 * Turns the permission screen's inflated view into a binding and keeps the ad shimmer include in
 * step with it. The constructor maps four slots, hands them to FrameContainerBinding, registers
 * the include as contained, tags the root and invalidates. Each pass clears this binding's flag
 * and then runs the include's bindings, and the binding counts as pending while either one is
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvarex.doorlock.screenlock.R;

/**
 * Binding of the permission screen: the top frame, and the ad frame at slot 1 holding the included
 * ads_shimmer_native_permission, whose binding takes slot 2.
 */
public final class ActivityPermissionBinding extends FrameContainerBinding {

    /**
     * Four slots: 0 root, 1 ad frame, 2 the include's binding, 3 frame_top.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_permission"}, new int[] {2},
                new int[] {R.layout.ads_shimmer_native_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityPermissionBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 1, and both are FrameLayout, so a swapped pair would still
        // compile.
        super(bindingComponent, root, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (ShimmerAdBinding) bindings[2]);
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.shimmerBinding != null) {
            setContainedBinding(this.shimmerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the include is registered and the root tagged.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(shimmerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is marked before requestRebind(), so the one rebind request covers both.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flag clear, it is pending only if the include still is.
        return shimmerBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
