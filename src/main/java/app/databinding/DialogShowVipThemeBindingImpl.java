/*
 * Binds a dialog layout with a LinearLayout root and two views that have ids: tv_accept at slot 1
 * and tv_later at slot 2, out of three slots. Both are handed by position to
 * DialogShowVipThemeBinding, tv_accept as a LinearLayout and tv_later as a TextView, so the layout
 * must give those views those types. No variables are bound, and the flag cycle marks, schedules
 * and clears work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;

public final class DialogShowVipThemeBindingImpl extends DialogShowVipThemeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_accept, 1);
        sViewsWithIds.put(R.id.tv_later, 2);
    }
    /**
     * A non-zero value means a bind pass is still owed.
     */
    public long mDirtyFlags = -1L;

    public DialogShowVipThemeBindingImpl(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private DialogShowVipThemeBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
