/*
 * Binds a layout with a ConstraintLayout root: the constructor maps the tree into four slots,
 * passes the TextView in slot 3 to GotItBaseBinding, clears the root's plain tag, stores itself
 * under R.id.dataBinding and marks itself dirty. The other two mapped ids fill slots but are not
 * kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class GotItBinding extends GotItBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 1);
        sViewsWithIds.put(R.id.relativeLayout4, 2);
        sViewsWithIds.put(R.id.ic_got_it, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1; only 0 means no pending work.
     */
    public long mDirtyFlags = -1;

    public GotItBinding(View view) {
        // Array size 4 covers the root in slot 0 plus the three ids mapped to slots 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private GotItBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0])
                .setTag(null);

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
