/*
 * Binds the wallpapers screen to its views. A tree walk over the root fills a seven-slot array,
 * the constructor casts those slots into the base class's final view fields, and the instance is
 * then stored on the root view. No variables are bound, so the flag methods only track whether a
 * rebind is pending, and executeBindings() just clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.doorlock.screenlock.R;

public final class ActivityWallpapersBindingImpl extends ActivityWallpapersBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is always the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout7, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.rcv_category, 3);
        sViewsWithIds.put(R.id.rcv_wallpaper, 4);
        sViewsWithIds.put(R.id.fr_banner, 5);
        sViewsWithIds.put(R.id.lotte_view_loading, 6);
    }

    /**
     * Starts with all bits set. The constructor's final invalidateAll() call narrows it to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWallpapersBindingImpl(View root) {
        // The array size 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivityWallpapersBindingImpl(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot.
        super(null, root, (FrameLayout) bindings[5], (ImageView) bindings[2], (LottieAnimationView) bindings[6], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        // Type check for a view that has an id but no field
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key, so it can be found again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout binds nothing, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, because the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves one pending flag, so hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

}
