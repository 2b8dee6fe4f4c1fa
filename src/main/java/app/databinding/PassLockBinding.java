/*
 * Binds the password-lock layout, which includes an ads shimmer layout inside the ads frame.
 * mapBindings() fills 15 slots using INCLUDES and VIEWS_WITH_IDS, and the constructor casts them
 * into PassLockBase and attaches the include. Every flag method also reaches the include:
 * invalidateAll() invalidates it, hasPendingBindings() asks it, executeBindings() runs it, and
 * setLifecycleOwner() gives it the same owner. The include binding must therefore be present
 * before any of these is called.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;


public final class PassLockBinding extends PassLockBase  {

    public static final IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        // 15 matches the slot count passed to mapBindings below and is one more than the highest slot,
        // relay_ads at 14.
        INCLUDES = new IncludedLayouts(15);
        // The include sits in slot 1, the FrameLayout later passed as frAds, and its binding for
        // R.layout.ads_shimmer_native_large goes into slot 2.
        INCLUDES.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] {2}, new int[] {com.belvarex.doorlock.screenlock.R.layout.ads_shimmer_native_large});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_toolbar, 3);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_back, 4);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_reset, 5);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_toast, 6);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_produce, 7);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.layout_dots, 8);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass1, 9);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass2, 10);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass3, 11);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sbPass4, 12);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_confirm, 13);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.relay_ads, 14);
    }

    public PassLockBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private PassLockBinding(View root, Object[] bindings) {
        // The argument order follows PassLockBase: frAds 1, icBack 4, seek bars 9 to 12,
        // includedShimmer 2, tvConfirm 13, tvProduce 7, tvReset 5, tvToast 6.
        super(null, root, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[9], (android.widget.SeekBar) bindings[10], (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[12], (app.databinding.ShimmerContainerBaseBinding) bindings[2], (android.widget.TextView) bindings[13]
            , (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[3];
        LinearLayout dotsLayout = (LinearLayout) bindings[8];
        RelativeLayout adsContainer = (RelativeLayout) bindings[14];
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // attach the included shimmer layout to this binding
        if (this.includedShimmer != null) {
            // Makes this binding the containing binding of the include.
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
        // Runs the include's pending bindings after this binding's flag is cleared; the include
        // keeps its own flags, so clearing mDirtyFlags alone would leave it pending.
        executeBindingsOn(includedShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock: a clean outer flag still reports pending work while
        // the include has any.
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
        // The include is invalidated before requestRebind(), so the pass that follows finds both
        // bindings dirty.
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includedShimmer.setLifecycleOwner(lifecycleOwner);
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
