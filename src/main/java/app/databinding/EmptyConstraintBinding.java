/*
 * Binds a layout that is only a ConstraintLayout root: mapBindings fills a one-slot array with the
 * root, the base class keeps it, and the constructor tags the view and marks the binding dirty,
 * while executeBindings() just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class EmptyConstraintBinding extends ConstraintRootBase {

    public long mDirtyFlags = -1;

    public EmptyConstraintBinding(View view) {
        // Both the include table and the id table are null, so slot 0, the root, is the only
        // entry.
        super(null, view, (ConstraintLayout) ViewDataBinding.mapBindings(null, view, 1,
                null, null)[0]);

        this.rootLayout.setTag(null);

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
