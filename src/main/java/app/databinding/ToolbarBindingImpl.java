/*
 * Concrete binding for a six-slot layout whose static ID map places toolbar, ic_back, textView5,
 * ic_go_setting and fr_banner at slots 1 to 5. Only three of them reach the ToolbarBindingBase
 * constructor: slot 5 as a FrameLayout, slot 2 as an ImageView and slot 4 as a TextView. Its
 * single dirty flag goes through the same set, check and clear cycle as the other one-flag
 * bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class ToolbarBindingImpl extends ToolbarBindingBase {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() reports pending work before invalidateAll() ever runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.ic_back, 2);
        viewIndexMap.put(R.id.textView5, 3);
        viewIndexMap.put(R.id.ic_go_setting, 4);
        viewIndexMap.put(R.id.fr_banner, 5);
    }

    public ToolbarBindingImpl(View view) {
        // 6 slots hold the root at 0 plus the five mapped IDs.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private ToolbarBindingImpl(View view, Object[] bindings) {
        // Slots 1 and 3 are mapped but never passed on. Slot 4 (ic_go_setting) is cast to
        // TextView, so if the layout holds any other view type there, construction throws
        // ClassCastException.
        super(null, view, (FrameLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root view.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() sets dirtyFlags to nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so only the flag is reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // -1 and 1 both count as pending, so only executeBindings() can make this return
            // false.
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
        // The flag is written under the lock, and the rebind is requested after the lock is
        // released.
        requestRebind();
    }
}
