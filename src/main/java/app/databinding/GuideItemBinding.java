/*
 * Binds a guide item of four slots. The image and two text views all go to the base class, and the
 * root RelativeLayout is slot 0. The binding is then stored on the root view. The flag methods
 * only record and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class GuideItemBinding extends ImageTitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the three ids to slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_guide, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_text, 3);
    }

    public long mDirtyFlags = -1L;

    public GuideItemBinding(View root) {
        // 4 is the root plus three mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private GuideItemBinding(View root, Object[] bindings) {
        // Slot 3 (tv_sub_text) is passed before slot 2 (tv_title), following the base
        // constructor's parameter order.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the tag is set, so a scheduled rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Follows the flag write, so the scheduled pass sees 0x1 and clears it.
        requestRebind();
    }

}
