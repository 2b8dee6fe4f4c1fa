/*
 * Concrete binding for a five-slot layout with one dirty flag. The static ID map puts tv_title at
 * slot 1 and the three option layouts at slots 2 to 4, while slot 0 is the root. tv_title gets a
 * slot but is never passed to the base, so no field exposes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class ScreenChoiceBindingImpl extends ScreenChoiceBindingBase {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        // Built once when the class initializes, then shared by every instance.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(R.id.layout_main_screen, 2);
        viewIndexMap.put(R.id.layout_lock_screen, 3);
        viewIndexMap.put(R.id.layout_both_screen, 4);
    }

    public ScreenChoiceBindingImpl(View view) {
        // 5 slots cover the root at 0 plus the four IDs mapped to slots 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private ScreenChoiceBindingImpl(View view, Object[] bindings) {
        // Slots are passed in reverse of the ID map order: slot 4 (layout_both_screen) becomes
        // layoutBothScreen, slot 3 becomes layoutLockScreen and slot 2 becomes layoutMainScreen.
        super(null, view, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (RelativeLayout) bindings[0]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() makes dirtyFlags nonzero before the constructor returns.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Executing writes no view, it only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
        // invalidateAll().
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
        // Runs after the lock is released.
        requestRebind();
    }
}
