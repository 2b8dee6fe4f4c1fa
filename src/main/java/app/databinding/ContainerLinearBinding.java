/*
 * Binds a layout made of a single LinearLayout with no children that have ids, so mapBindings is
 * asked for one slot and gets no id table. The constructor clears the root's tag, registers itself
 * on the root and marks itself dirty. The bind pass only resets the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.belvarex.doorlock.screenlock.R;

import androidx.databinding.ViewDataBinding;

public final class ContainerLinearBinding extends EmptyBaseBinding  {

    public long mDirtyFlags = -1L;

    public ContainerLinearBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }
    /**
     * bindings[0] is the root itself, cast to LinearLayout; a root of any other type throws
     * ClassCastException here.
     */
    private ContainerLinearBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
