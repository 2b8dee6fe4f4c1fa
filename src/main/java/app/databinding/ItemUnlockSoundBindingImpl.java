package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class ItemUnlockSoundBindingImpl extends ItemUnlockSoundBinding{

	
	public static final SparseIntArray sViewsWithIds;
	static {
		// Six slots, 0 to 5. Slot 3 is mapped but not passed on.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.constraintLayout, 1);
		sViewsWithIds.put(R.id.ic_play, 2);
		sViewsWithIds.put(R.id.img_state, 3);
		sViewsWithIds.put(R.id.img_overlay_select, 4);
		sViewsWithIds.put(R.id.tv_name, 5);
	}
	public long dirtyFlags;

	public ItemUnlockSoundBindingImpl(View view) {
        // The view tree is mapped once and handed to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

	private ItemUnlockSoundBindingImpl(View view, Object[] bindings) {
        // Slot 1 (id constraintLayout) becomes the constraintLayout field; the root's tag, slot 0,
        // is cleared below.
        super(null, view, (ImageView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[5]);
        // Replaced by 1 in invalidateAll below, so pending bindings start true.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
