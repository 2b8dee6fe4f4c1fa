/*
 * Binds the intro layout, whose only kept view is the ViewPager2 mapped from id vpg_intro into
 * slot 1 of a two-slot array. Construction clears the root's layout tag, stores the binding on the
 * root and schedules a rebind. executeBindings only clears the dirty flag, so hasPendingBindings
 * is true only between an invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvarex.doorlock.screenlock.R;

public final class IntroPagerBinding extends ViewPagerBaseBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vpg_intro, 1);
	}

	public long dirtyFlags;

	public IntroPagerBinding(View view) {
		// The view tree is mapped once and handed to the private constructor.
		this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
	}

	private IntroPagerBinding(View view, Object[] bindings) {
		super(null, view, (ViewPager2) bindings[1]);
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
