/*
 * Binds the door-lock list screen. A five-slot tree walk yields the banner frame, back icon and
 * list, which go to the base class; the toolbar is only cast to check its type. After construction
 * the binding sits on the root's dataBinding tag, and its flags cycle from pending to cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.doorlock.screenlock.R;

public final class DoorLockBinding extends RecyclerFrameBaseBinding {

    /**
     * Four ids take slots 1 to 4. The root needs no entry because it is always slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.rcv_door_lock, 3);
        sViewsWithIds.put(R.id.fr_banner, 4);
    }

    /**
     * Replaced with 0x1 by the invalidateAll() call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public DoorLockBinding(View root) {
        // 5 is the root plus the four mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DoorLockBinding(View root, Object[] bindings) {
        // The argument order differs from slot order: slot 4 (fr_banner), then 2 (ic_back), then 3
        // (rcv_door_lock).
        super(null, root, (FrameLayout) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        // Type check for a view that has an id but no field
        RelativeLayout toolbar = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag so the first rebind pass clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flags is all this does.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Schedules the rebind only after the flag is written under the lock.
        requestRebind();
    }

}
