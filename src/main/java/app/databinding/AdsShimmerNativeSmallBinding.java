/*
 * Binding for the small native ad placeholder; it has no includes or ids, so its own dirty flag
 * alone tracks pending work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the small native ad placeholder: only its root, a ShimmerFrameLayout at slot 0.
 */
public final class AdsShimmerNativeSmallBinding extends ShimmerFrameBinding {

    public long mDirtyFlags = -1L;

    public AdsShimmerNativeSmallBinding(View view) {
        // A count of 1 with no include or id map yields only slot 0, and a root that is not a
        // ShimmerFrameLayout throws ClassCastException.
        super(null, view, (ShimmerFrameLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.shimmerFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves one bit set, so the binding stays pending until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
