/*
 * Binds a two-button confirm layout: three slots hold the LinearLayout root, tv_delete and
 * tv_cancel, and the binding is stored on the root under R.id.dataBinding. Its flag follows the
 * same cycle as the other bindings without an include: invalidateAll() sets it to 1,
 * executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class DeleteConfirmBinding extends TwoTextBindingBase  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_delete, 1);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_cancel, 2);
    }

    public DeleteConfirmBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }

    private DeleteConfirmBinding(View root, Object[] bindings) {
        // tv_cancel (slot 2) is passed before tv_delete (slot 1), so the superclass's first
        // TextView argument is the cancel view.
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the all-ones start value with 1, so hasPendingBindings() stays true until executeBindings() runs.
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
