package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;


/**
 * Binds the set-door screen layout. Slot 2 holds the binding of the included
 * ads_shimmer_native_large layout, so each flag method here also calls the matching method on that
 * included binding.
 */
public final class SetDoorScreenBinding extends SetDoorScreenBindingBase  {

    public static final IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        // 11 is the same slot count passed to mapBindings in the constructor, one more than the highest slot
        // used below (relay_ads at 10).
        INCLUDES = new IncludedLayouts(11);
        // Slot 1 is the FrameLayout hosting the include. Slot 2 gets the included layout's
        // binding, which is why the constructor casts it to ShimmerContainerBaseBinding and not to
        // a View.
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

    public SetDoorScreenBinding(View root) {
        // The 11 slots are: 0 for the root, 1 and 2 from the include, and 3 to 10 from
        // VIEWS_WITH_IDS. Raise this count together with the IncludedLayouts size when a slot is added.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private SetDoorScreenBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ic_back (4), ic_home (5),
        // ic_tick (8), img_preview (6).
        super(null, root, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7], (app.databinding.ShimmerContainerBaseBinding) bindings[2], (android.widget.TextView) bindings[9]
            );
        RelativeLayout headerLayout = (RelativeLayout) bindings[3];
        RelativeLayout adsContainer = (RelativeLayout) bindings[10];
        // Only the plain tags are cleared. The binding is kept under the keyed tag
        // R.id.dataBinding, which Android stores apart from the plain tag.
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // attach the included shimmer layout to this binding
        if (this.adsLayout != null) {
            setContainedBinding(this.adsLayout);
        }
        root.setTag(R.id.dataBinding, this);
        // Field initializers run before this body, so invalidateAll() replaces the all-ones start value with
        // 2. hasPendingBindings() is therefore true right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(adsLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding's flags are non-zero or the included
            // binding's hasPendingBindings() returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        adsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the include so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        adsLayout.setLifecycleOwner(lifecycleOwner);
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
