/*
 * Concrete binding for a layout whose root is a ConstraintLayout. The constructor maps the view
 * tree once into a seven-slot array, hands five of its views to SettingsMenuBinding, records
 * itself on the root view and marks itself dirty. executeBindings(), hasPendingBindings() and
 * invalidateAll() share one dirty flag guarded by the instance lock, and since no variables are
 * bound, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class ActivitySettingsMenuBinding extends SettingsMenuBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.layout_rate_app, 3);
        sViewsWithIds.put(R.id.layout_language, 4);
        sViewsWithIds.put(R.id.layout_more_app, 5);
        sViewsWithIds.put(R.id.fr_banner, 6);
    }

    public long mDirtyFlags = -1;

    public ActivitySettingsMenuBinding(View view) {
        // The 7 must exceed the highest slot in sViewsWithIds, which is 6, or that view has no
        // place in the array.
        this(view, ViewDataBinding.mapBindings(null, view, 7,
                null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private ActivitySettingsMenuBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[6], (ImageView) bindings[2],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // Set under the lock before requestRebind() is called, so hasPendingBindings() reports pending from then until executeBindings()
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
