/*
 * Binds a RelativeLayout root with three TextViews: title at slot 1, tv_cancel at 2 and tv_turn at
 * 3, four slots in all. Only the last two reach TextPairBinding fields; title is type-checked and
 * then dropped. The dirty flag follows the usual cycle: invalidateAll sets it to 1 with a rebind
 * request, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;

public final class CancelTurnBinding extends TextPairBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_turn, 3);
    }
    public long mDirtyFlags = -1L;

    public CancelTurnBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private CancelTurnBinding(Object bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 2 (tv_cancel) becomes tvCancel and slot 3 (tv_turn)
        // tvTurn.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
        // views without a field here are still checked for their type
        TextView title = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Any non-zero flag counts as pending, whether the initial -1 or the 1 from invalidateAll.
     * After executeBindings has run, this returns false.
     */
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
