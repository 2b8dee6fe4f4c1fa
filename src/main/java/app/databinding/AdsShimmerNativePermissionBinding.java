/*
 * Binds a native-ad placeholder layout whose root is a ShimmerFrameLayout holding seven ad views
 * that have ids. The public constructor asks mapBindings for eight slots: the root at 0 and the
 * ids at 1 to 7. It hands the root to ShimmerAdBinding, clears the root's tag and registers itself
 * on the root. mDirtyFlags tracks pending work: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and hasPendingBindings reports it. No variable ever reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;

public final class AdsShimmerNativePermissionBinding extends ShimmerAdBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Every number must stay
     * below the eight slots requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_call_to_action, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
        sViewsWithIds.put(R.id.ad_media, 7);
    }
    /**
     * Starts at -1 so a fresh binding counts as pending. The constructor then sets it to 1 through
     * invalidateAll, and only executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    public AdsShimmerNativePermissionBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private AdsShimmerNativePermissionBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // views without a field here are still checked for their type
        TextView adAdvertiser = (TextView) bindings[5];
        ImageView adAppIcon = (ImageView) bindings[3];
        TextView adBody = (TextView) bindings[6];
        Button adCallToAction = (Button) bindings[2];
        TextView adHeadline = (TextView) bindings[4];
        MediaView adMedia = (MediaView) bindings[7];
        RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        this.shimmerAd.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
