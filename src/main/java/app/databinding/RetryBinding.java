/*
 * Binds a retry layout of four slots. Its root LinearLayout and three text views all go to the
 * base class, so nothing is cast only for a type check. The binding is then stored on the root
 * view. The flag methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class RetryBinding extends RetryBindingBase {

    /**
     * Maps the three text ids to slots 1 to 3. The root is slot 0 and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_re_try, 3);
    }

    public long mDirtyFlags = -1L;

    public RetryBinding(View root) {
        // 4 is the root plus the three text slots.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RetryBinding(View root, Object[] bindings) {
        // Slot to field: 0 goes to container, 1 (tv_title) to title, 2 (tv_content) to content, and
        // 3 (tv_re_try) to retryButton.
        super(null, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // this.container is the LinearLayout field, while root on the next line is the constructor's
        // View.
        this.container.setTag(null);
        // Stores the binding under its own key, separate from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        // Marks 0x1 pending, which replaces the initial -1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the layout has nothing to track apart from a pending
            // rebind.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

}
