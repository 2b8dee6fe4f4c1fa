/*
 * Binds the background picker layout to BackgroundPickerBaseBinding by mapping four view ids into
 * a five-slot array and keeping three of them. The public constructor maps the view tree, and the
 * private one casts the slots and registers the binding on the root. The dirty flag only tracks
 * whether a rebind is pending, since executeBindings sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.doorlock.screenlock.R;

public final class BackgroundPickerBinding extends BackgroundPickerBaseBinding {

	/**
	 * Ids land in slots 1 to 4, and slot 0 is the root; the toolbar in slot 1 is looked up but not
	 * kept.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.rcv_bg_door, 3);
        sViewsWithIds.put(R.id.fr_banner, 4);
    }
	public long dirtyFlags;

	public BackgroundPickerBinding(View view) {
        // The view tree is mapped once and handed to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

	private BackgroundPickerBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        // The -1 is replaced with 1 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized (this) {
            // Clearing the flag is all a rebind does here, because no view values are set.
            this.dirtyFlags = 0L;
            return;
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
