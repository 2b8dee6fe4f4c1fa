package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

/**
 * Binds an intruder list item with three slots: the root RelativeLayout, iv_intruder at 1 and
 * tv_time at 2. There is no include.
 */
public final class IntruderItemBinding extends IntruderItemBase  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.iv_intruder, 1);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_time, 2);
    }

    public IntruderItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }

    private IntruderItemBinding(View root, Object[] bindings) {
        // Slot 1 must be an AppCompatImageView to match the ivIntruder field type in
        // IntruderItemBase.
        super(null, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers ran before this body, so invalidateAll() replaces the all-ones start value with 1
        // and hasPendingBindings() is true after construction.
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
