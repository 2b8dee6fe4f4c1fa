/*
 * Binds a sound list screen of six slots. The banner frame, back icon, list and apply text go to
 * the base class, and one RelativeLayout is only cast. The binding is then stored on the root
 * view. Because the layout binds no variables, executeBindings() only clears the flag that
 * invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.doorlock.screenlock.R;

public final class SoundListBinding extends ListScreenBindingBase {

    /**
     * Maps five ids to slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The order here sets each view's slot; for example fr_banner is 5 because it is listed
        // fifth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout5, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
        sViewsWithIds.put(R.id.rcv_sound, 4);
        sViewsWithIds.put(R.id.fr_banner, 5);
    }

    public long mDirtyFlags = -1L;

    public SoundListBinding(View root) {
        // 6 is the root plus the five mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SoundListBinding(View root, Object[] bindings) {
        // tv_apply (slot 3) is what becomes the base's tvApply. relativeLayout5 is only
        // type-checked.
        super(null, root, (FrameLayout) bindings[5], (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // Type check for a view that has an id but no field
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Runs last so every final field is assigned before invalidateAll() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; there is nothing else to bind.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and the later 0x1 both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces whatever flags were set with the single bit 0x1.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

}
