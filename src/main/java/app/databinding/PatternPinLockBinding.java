package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;


/**
 * Binds the pattern and PIN lock layout. Slot 2 holds the included ads_shimmer_native_large
 * binding, and every flag method forwards to it.
 */
public final class PatternPinLockBinding extends PatternPinLockBase  {

    public static final IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        // 20 matches the slot count passed to mapBindings below and is one more than the highest slot,
        // relay_ads at 19.
        INCLUDES = new IncludedLayouts(20);
        // Slot 1 is the FrameLayout hosting the include. Slot 2 receives its binding, hence the
        // ShimmerContainerBaseBinding cast in the constructor.
        INCLUDES.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2}, new int[] {com.belvarex.doorlock.screenlock.R.layout.ads_shimmer_native_large});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_toolbar, 3);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_back, 4);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.title, 5);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.scroll_view, 6);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.constraintLayout2, 7);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_toast, 8);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.indicator_dots, 9);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.layout_ui_lock, 10);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.pattern_lock_view, 11);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.pin_lock_view, 12);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.layout_dots, 13);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass1, 14);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass2, 15);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass3, 16);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass4, 17);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_confirm, 18);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.relay_ads, 19);
    }

    public PatternPinLockBinding(View root) {
        // The 20 slots are: 0 for the root, 1 and 2 from the include, and 3 to 19 from
        // VIEWS_WITH_IDS. Raise this count and the IncludedLayouts size together when a slot is added.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private PatternPinLockBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order: ic_back (4), indicator_dots (9), slot 13,
        // pattern_lock_view (11), pin_lock_view (12), sbPass1 to sbPass4 (14 to 17), scroll_view
        // (6), the include (2), title (5), tv_confirm (18), tv_toast (8).
        super(null, root, (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4], (com.andrognito.pinlockview.IndicatorDots) bindings[9]
            , (android.widget.LinearLayout) bindings[13], (com.andrognito.patternlockview.PatternLockView) bindings[11]
            , (com.andrognito.pinlockview.PinLockView) bindings[12], (android.widget.SeekBar) bindings[14], (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[16], (android.widget.SeekBar) bindings[17], (androidx.core.widget.NestedScrollView) bindings[6]
            , (app.databinding.ShimmerContainerBaseBinding) bindings[2], (TextView) bindings[5]
            , (android.widget.TextView) bindings[18], (TextView) bindings[8]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[3];
        ConstraintLayout lockUiLayout = (ConstraintLayout) bindings[10];
        RelativeLayout adsContainer = (RelativeLayout) bindings[19];
        // Plain tags are cleared; the binding itself goes under the separate keyed tag
        // R.id.dataBinding.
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
        // The flags are reset under the lock, and the include's executeBindingsOn() is called after the lock is
        // released.
        executeBindingsOn(includedShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding's flags are non-zero or if the include's
            // hasPendingBindings() returns true.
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
                // Any non-zero value keeps hasPendingBindings() true until executeBindings() clears it.
                mDirtyFlags = 2;
        }
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedShimmer.setLifecycleOwner(lifecycleOwner);
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
