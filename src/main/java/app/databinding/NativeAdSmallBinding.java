/*
 * Binds a small native-ad layout whose root ShimmerFrameLayout wraps seven ad views that have ids,
 * mapped to slots 1 to 7 of eight. The root goes to ShimmerContainerBaseBinding. The ad views are
 * only type-checked and kept in no field. invalidateAll sets the dirty flag, executeBindings
 * clears it and hasPendingBindings reads it; no variable reaches the views.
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

public final class NativeAdSmallBinding extends ShimmerContainerBaseBinding  {

    /**
     * The slot order differs from AdsShimmerNativePermissionBinding: here the call-to-action
     * button is slot 7 and the icon slot 2. The casts below must follow this table, not that one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
    }
    /**
     * Reads -1 at creation, 1 after the constructor's invalidateAll and 0 after each bind pass.
     */
    public long mDirtyFlags = -1L;

    public NativeAdSmallBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private NativeAdSmallBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // views without a field here are still checked for their type
        TextView adAdvertiser = (TextView) bindings[4];
        ImageView adAppIcon = (ImageView) bindings[2];
        TextView adBody = (TextView) bindings[5];
        Button adCallToAction = (Button) bindings[7];
        TextView adHeadline = (TextView) bindings[3];
        MediaView adMedia = (MediaView) bindings[6];
        RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        this.shimmerContainer.setTag(null);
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
