/*
 * Binds a video item of eight slots. The photo, premium image and tv_count_download text reach the
 * base class's fields, while the selected and type icons, the progress bar and a RelativeLayout
 * are only cast to check their types. The binding is then stored on the root view. The flag
 * methods mark a rebind as pending and clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;

public final class VideoItemBinding extends ImageItemBindingBase {

    /**
     * Maps seven ids to slots 1 to 7 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.imv_premium, 3);
        sViewsWithIds.put(R.id.imv_selected, 4);
        sViewsWithIds.put(R.id.relativeLayout3, 5);
        sViewsWithIds.put(R.id.tv_count_download, 6);
        sViewsWithIds.put(R.id.imv_type_video, 7);
    }

    public long mDirtyFlags = -1L;

    public VideoItemBinding(View root) {
        // 8 is the root plus the seven mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private VideoItemBinding(View root, Object[] bindings) {
        // imvPremium gets slot 3 (imv_premium). imv_selected (slot 4) is only type-checked,
        // along with slots 2, 5 and 7.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[6]);
        // Type checks for views that have an id but no field
        ImageView imvSelected = (ImageView) bindings[4];
        // Slot 7 (imv_type_video) must be an ImageView.
        ImageView imvTypeVideo = (ImageView) bindings[7];
        // The progress bar is slot 2, between imv and imv_premium in slot order.
        ProgressBar progressBar = (ProgressBar) bindings[2];
        // relativeLayout3 is slot 5 and must be a RelativeLayout.
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding so it can be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the single pending bit 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag matters, since nothing is included.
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
        // Schedules executeBindings() after the flag is set under the lock.
        requestRebind();
    }

}
