/*
 * Binds the intro text layout by mapping tv_start and sub into a three-slot array and passing only
 * the tv_start view up as startText. invalidateAll sets the dirty flag to 1, and executeBindings
 * clears it without setting any view, so the flag only tells hasPendingBindings whether a rebind
 * is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class IntroTextBinding extends IntroTextBaseBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_start, 1);
		// Slot 2 is looked up but not kept in a field.
		sViewsWithIds.put(R.id.sub, 2);
	}
	public long dirtyFlags;

	public IntroTextBinding(View view) {
		// The view tree is mapped once and handed to the private constructor.
		this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
	}

	private IntroTextBinding(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1]);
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
