/*
 * Binds a LinearLayout-rooted layout without keeping any of its views: the constructor maps three
 * slots only to clear the root's plain tag, then stores itself under R.id.dataBinding and marks
 * itself dirty. ScreenBindingBase gets no views, and the dirty flag, guarded by the instance lock,
 * is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class LoadingBinding extends ScreenBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.tv_loading, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public LoadingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3,
                null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private LoadingBinding(View view, Object[] bindings) {
        // The ids in slots 1 and 2 are mapped but passed nowhere.
        super(null, view);
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // The flag is set inside the lock, and requestRebind() is called only after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
