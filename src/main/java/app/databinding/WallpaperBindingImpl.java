/*
 * Concrete binding for an eight-slot layout. Slot 0 is the root ConstraintLayout and slot 1 is the
 * banner FrameLayout, and neither is in the ID map. Slots 2 to 7 come from the static ID map, and
 * relativeLayout8 at slot 3 is mapped but never passed to the base. One dirty flag is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class WallpaperBindingImpl extends WallpaperBindingBase {
    public static final SparseIntArray viewIndexMap;
    /**
     * Guarded by synchronized(this). Zero means clean and any other value means pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // ID slots start at 2 because slots 0 and 1 go to views outside this map.
        viewIndexMap.put(R.id.imv_wallpaper, 2);
        viewIndexMap.put(R.id.relativeLayout8, 3);
        viewIndexMap.put(R.id.ic_back, 4);
        viewIndexMap.put(R.id.layout_set_wallpaper, 5);
        viewIndexMap.put(R.id.layout_share, 6);
        viewIndexMap.put(R.id.progress_bar, 7);
    }

    public WallpaperBindingImpl(View view) {
        // 8 slots cover indexes 0 through 7, the highest being progress_bar at 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private WallpaperBindingImpl(View view, Object[] bindings) {
        // Slot 2 is imvWallpaper and slot 4 is backButton. Both are ImageViews, so swapping the
        // two still compiles.
        super(null, view, (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ProgressBar) bindings[7]);
        ((FrameLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root view.
        view.setTag(R.id.dataBinding, this);
        // Starting dirty through invalidateAll() makes the first hasPendingBindings() call return true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, since no view values are computed.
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
        // Runs outside the synchronized block.
        requestRebind();
    }
}
