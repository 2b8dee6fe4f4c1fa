package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.belvarex.doorlock.screenlock.R;

public final class PinLockBindingImpl extends PinLockBindingBase {
    /**
     * Capacity 10 matches the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        // Slot 2, inside the view at slot 1, is the included ads_shimmer_native_large layout. Its
        // binding becomes adsLayout, so slot 2 has no id entry below.
        includedLayouts.setIncludes(1,
                new String[] {"ads_shimmer_native_large"}, new int[] {2},
                new int[] {R.layout.ads_shimmer_native_large});
        // Ids take slots 3 to 9. With the root at 0, container at 1 and include at 2, that fills
        // all 10.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ic_toolbar, 3);
        viewIndexMap.put(R.id.ic_back, 4);
        viewIndexMap.put(R.id.tv_reset, 5);
        viewIndexMap.put(R.id.indicator_dots, 6);
        viewIndexMap.put(R.id.tv_title, 7);
        viewIndexMap.put(R.id.pin_lock_view, 8);
        viewIndexMap.put(R.id.relay_ads, 9);
    }

    public PinLockBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, includedLayouts, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private PinLockBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1], (ImageView) bindings[4], (IndicatorDots) bindings[6], (PinLockView) bindings[8], (ShimmerContainerBaseBinding) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        ((FrameLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Points the nested binding's containing binding at this binding, but only when the include produced one.
        if (this.adsLayout != null) {
            setContainedBinding(this.adsLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clearing this binding also runs executeBindingsOn() on the nested ads binding.
        executeBindingsOn(this.adsLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested ads binding counts as pending work here.
        if (this.adsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1. Only nonzero matters to hasPendingBindings().
            this.dirtyFlags = 2L;
        }
        // The nested binding gets invalidateAll() before this one calls requestRebind().
        this.adsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the same owner to the nested binding so both are given it.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.adsLayout.setLifecycleOwner(owner);
    }
}
