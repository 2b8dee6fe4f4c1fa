/*
 * Binds a native ad layout whose root is a ShimmerFrameLayout, mapping seven ad view ids into an
 * eight-slot array but keeping only the root as shimmerContainer. The dirty flag follows the usual
 * cycle: invalidateAll sets it to 1 and queues a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.doorlock.screenlock.R;

public final class NativeAdBinding extends ShimmerBaseBinding {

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
	public long dirtyFlags;

	public NativeAdBinding(View view) {
        // The view tree is mapped once and handed to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

	private NativeAdBinding(View view, Object[] bindings) {
        // Slot 0 is the root itself, so the shimmer container and the passed view are the same
        // object.
        super(null, view, (ShimmerFrameLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Clears the layout tag that was read from the root while mapping.
        this.shimmerContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized (this) {
            this.dirtyFlags = 0;
        }
		
	}

	@Override
	public final boolean hasPendingBindings() {
		 synchronized (this) {
	            if (this.dirtyFlags != 0) {
	                return true;
	            }
	        }
	        return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
	}

}
