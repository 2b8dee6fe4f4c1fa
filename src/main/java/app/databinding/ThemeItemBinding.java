/*
 * Binds a theme item of four slots, and every one of them goes to the base class. Slot 0, the root
 * ConstraintLayout, becomes layoutRoot; the image, tick layout and filter view fill the rest. The
 * binding is then stored on the root view. The flags only track a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;

public final class ThemeItemBinding extends ThemeItemBindingBase {

    /**
     * Maps three ids to slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_theme, 1);
        sViewsWithIds.put(R.id.layout_tick, 2);
        sViewsWithIds.put(R.id.filter, 3);
    }

    public long mDirtyFlags = -1L;

    public ThemeItemBinding(View root) {
        // 4 is the root plus the three mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ThemeItemBinding(View root, Object[] bindings) {
        // filter (slot 3) goes to filter and layout_tick (slot 2) goes to layoutTick.
        // layout_tick must be a RelativeLayout for the cast to succeed.
        super(null, root, (View) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[2]);
        // layoutRoot is slot 0, the same root view that the next line tags.
        this.layoutRoot.setTag(null);
        // Stores the binding under the dataBinding key, apart from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Leaves 0x1 pending for the first rebind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the flag is reset.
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
            mDirtyFlags = 0x1;
        }
        // Called after the flag write, so the rebind sees a pending binding.
        requestRebind();
    }

}
