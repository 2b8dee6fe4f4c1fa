/*
 * Binds a permission row built on a RelativeLayout root, mapping four ids into a five-slot array
 * and passing only tv_open_setting, in slot 4, to OpenSettingBaseBinding. The constructor clears
 * the root's layout tag, stores itself on the root and calls invalidateAll. That sets the flag to
 * 1 and queues a rebind, which executeBindings completes by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class PermissionItemBinding extends OpenSettingBaseBinding {

	public static final SparseIntArray sViewsWithIds;
	
	static {
        // The title row, icon and title text in slots 1 to 3 are found but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_open_setting, 4);
    }
	public long dirtyFlags;

	public PermissionItemBinding(View view) {
		// The view tree is mapped once and handed to the private constructor.
		this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
	}

	private PermissionItemBinding(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[4]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);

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
