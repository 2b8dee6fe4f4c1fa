/*
 * Binds a dialog title layout of four slots. Only the close text in slot 3 reaches a field of the
 * base class; the icon and title text are cast just to check their types. The binding is then
 * stored on the root, and the flags go from pending to cleared as in the other bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class DialogTitleBinding extends TitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogTitleBinding(View root) {
        // The array size 4 is slot 0 for the root plus the three mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private DialogTitleBinding(View root, Object[] bindings) {
        // Slot 3 holds tv_close, the one view handed to the base constructor.
        super(null, root, (TextView) bindings[3]);
        // Type checks for views that have an id but no field
        ImageView icon = (ImageView) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keyed by dataBinding, so the plain tag cleared just above is a separate value.
        root.setTag(R.id.dataBinding, this);
        // Marks a rebind as pending while every field is already assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    /**
     * Reads the flags under the same lock that executeBindings() and invalidateAll() use to write them.
     */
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
            mDirtyFlags = 0x1;
        }
        // Asks for executeBindings() to run later, and that call resets the flags to 0.
        requestRebind();
    }

}
