/*
 * Binds a layout whose root is a LinearLayout: the constructor maps four slots, passes the
 * ImageView in slot 1 and the TextView in slot 3 to ImageTextBase, then tags the root and marks
 * itself dirty. Slot 2 is mapped but not kept, and the three binding methods share only the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class LicenseInfoBinding extends ImageTextBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_info, 1);
        sViewsWithIds.put(R.id.tv_sig, 2);
        sViewsWithIds.put(R.id.tv_license, 3);
    }

    public long mDirtyFlags = -1;

    public LicenseInfoBinding(View view) {
        // 4 slots cover the root at 0 and the three ids at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4,
                null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private LicenseInfoBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);

        // Uses the keyed tag slot, which setTag(null) above does not touch; it is set before invalidateAll()
        // runs.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
