/*
 * Binds a ConstraintLayout-rooted layout: the constructor maps five slots, passes the FrameLayout
 * in slot 4 to FrameBaseBinding, clears the root's plain tag, stores itself under R.id.dataBinding
 * and marks itself dirty. The ids in slots 1 to 3 are mapped but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

public final class SplashBinding extends FrameBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_horizontal_50, 1);
        sViewsWithIds.put(R.id.img_splash, 2);
        sViewsWithIds.put(R.id.txtAds, 3);
        sViewsWithIds.put(R.id.fr_banner, 4);
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1; only 0 means no pending work.
     */
    public long mDirtyFlags = -1;

    public SplashBinding(View view) {
        // 5 slots: the root at 0 plus the four ids at 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5,
                null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private SplashBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[4]);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
