/*
 * Binds a layout whose root is a ShimmerFrameLayout: the constructor maps the tree into seven
 * slots, keeps only slot 0, the root, for ShimmerRootBase, then tags the root with this binding
 * and marks it dirty. The six ad view ids get slots but no field holds them, and the dirty flag is
 * the only state the three binding methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.doorlock.screenlock.R;

public final class AdsNativeBinding extends ShimmerRootBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_call_to_action, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
    }

    /**
     * Starts at -1, every bit set, so the binding reads as pending until the constructor's
     * invalidateAll() sets 1 and a rebind clears it to 0.
     */
    public long mDirtyFlags = -1;

    public AdsNativeBinding(View view) {
        super(null, view, (ShimmerFrameLayout) ViewDataBinding.mapBindings(null, view, 7,
                null, sViewsWithIds)[0]);
        this.shimmerFrameLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears under the same lock that hasPendingBindings() and invalidateAll() use, so a reader never sees a torn write of
        // this long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
