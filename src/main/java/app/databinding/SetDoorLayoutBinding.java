package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;


/**
 * Binds the set-door layout onto SetDoorLayoutBase. Slot 2 holds the included
 * ads_shimmer_native_large binding, and executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() all forward to it.
 */
public final class SetDoorLayoutBinding extends SetDoorLayoutBase  {

    public static final IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        // 11 matches the slot count passed to mapBindings in the constructor and is one more than relay_ads
        // at slot 10.
        INCLUDES = new IncludedLayouts(11);
        // Slot 1 is the FrameLayout hosting the include. Slot 2 receives the include's binding,
        // not a View.
        INCLUDES.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2}, new int[] {com.belvarex.doorlock.screenlock.R.layout.ads_shimmer_native_large});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.relativeLayout6, 3);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_back, 4);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_home, 5);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.img_preview, 6);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.layout_set_door, 7);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_tick, 8);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_set_door, 9);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.relay_ads, 10);
    }

    public SetDoorLayoutBinding(View root) {
        // The 11 slots are: 0 for the root, 1 and 2 from the include, and 3 to 10 from
        // VIEWS_WITH_IDS. Change this count together with the IncludedLayouts size.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private SetDoorLayoutBinding(View root, Object[] bindings) {
        // Base argument order: ic_back (4), ic_home (5), ic_tick (8), img_preview (6),
        // layout_set_door (7), the include (2), tv_set_door (9).
        super(null, root, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7], (app.databinding.ShimmerContainerBaseBinding) bindings[2], (android.widget.TextView) bindings[9]
            );
        RelativeLayout headerLayout = (RelativeLayout) bindings[3];
        RelativeLayout adsContainer = (RelativeLayout) bindings[10];
        // Plain tags are cleared; the binding is stored under the keyed tag R.id.dataBinding,
        // which is kept apart from the plain tag.
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // attach the included shimmer layout to this binding
        if (this.includedShimmer != null) {
            setContainedBinding(this.includedShimmer);
        }
        root.setTag(R.id.dataBinding, this);
        // Field initializers ran before this body, so invalidateAll() replaces the all-ones start value with 2
        // and hasPendingBindings() is true after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags or the include's hasPendingBindings() say so.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings() true until executeBindings() resets the flags to 0.
                mDirtyFlags = 2;
        }
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedShimmer.setLifecycleOwner(lifecycleOwner);
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
