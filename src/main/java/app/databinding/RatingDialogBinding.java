/*
 * Binds the rating dialog layout, whose root is a LinearLayout, by mapping three ids into a
 * four-slot array. Slot 3 becomes later and slot 2 the rating bar; the image in slot 1 is looked
 * up but not kept. The dirty flag only marks a queued rebind, since executeBindings sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingDialogBinding extends RatingBaseBinding {


	public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rate, 1);
        sViewsWithIds.put(R.id.simpleRatingBar, 2);
        sViewsWithIds.put(R.id.later, 3);
    }
	
	
	public long dirtyFlags;
	
	public RatingDialogBinding(View view) {
		// The view tree is mapped once and handed to the private constructor.
		this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
	}

	private RatingDialogBinding(View view, Object[] bindings) {
		// The casts must match the view types in the layout, or construction fails with a
		// ClassCastException.
		super(null, view, (TextView) bindings[3], (ScaleRatingBar) bindings[2]); 
		this.dirtyFlags = -1;
		((LinearLayout) bindings[0]).setTag(null);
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
			 if(this.dirtyFlags !=0){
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
