/*
 * Concrete binding for a two-slot layout: slot 0 is the root RelativeLayout and slot 1 is the ad
 * FrameLayout handed to the base. It keeps one dirty flag. invalidateAll() sets the flag and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class AdBindingImpl extends AdBindingBase {
    /**
     * Read and written only inside synchronized(this). Zero means nothing is pending, and any
     * other value means pending.
     */
    public long dirtyFlags = -1;

    public AdBindingImpl(View view) {
        // Asks for 2 slots and passes neither include info nor an ID map. The resulting array goes
        // to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private AdBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1]);
        // Clears the tags on both mapped views once they have been mapped into slots.
        adFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, so it can be looked up again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings() returns true until executeBindings() resets it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view is written here, so executing only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }
}
