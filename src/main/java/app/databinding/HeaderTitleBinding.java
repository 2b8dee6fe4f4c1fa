/*
 * Binds a layout whose root is a RelativeLayout holding one id-mapped TextView: the constructor
 * maps two slots, passes slot 1 to HeaderTitleBaseBinding, tags the root view with itself and
 * marks itself dirty. The binding methods only set, read or clear that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class HeaderTitleBinding extends HeaderTitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
    }

    public long mDirtyFlags = -1;

    public HeaderTitleBinding(View view) {
        // Two slots: the root at 0 and tv_header at 1, as sViewsWithIds maps it.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private HeaderTitleBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]
        );
        ((RelativeLayout) bindings[0])
                .setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as executeBindings() and invalidateAll(), so a concurrent clear or mark is seen whole.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
