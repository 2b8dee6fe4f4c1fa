/*
 * Binds a layout whose RelativeLayout root holds one ImageView, iv_app, at slot 1 of the two slots
 * mapBindings fills. The constructor checks both view types, clears the root's tag and registers
 * itself under R.id.dataBinding, so the binding can be looked up from the root. It then marks
 * itself dirty; executeBindings only clears that flag, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;

public final class AppIconBinding extends ScreenBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app, 1);
    }
    public long mDirtyFlags = -1L;

    public AppIconBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private AppIconBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field here are still checked for their type
        ImageView ivApp = (ImageView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the mDirtyFlags field initializer, so the flag ends at 1 and a bind pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
