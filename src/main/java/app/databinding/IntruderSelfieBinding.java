/*
 * Binds a ConstraintLayout-rooted layout that includes a second layout. mapBindings fills eighteen
 * slots, placing the included layout's binding in slot 1, and the constructor hands thirteen of
 * them to IntruderSelfieBaseBinding, adopts the include as a contained binding, tags the root and
 * invalidates. Each binding method handles its own dirty flag and then forwards to the include, so
 * pending state, rebinds and the lifecycle owner reach both layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.belvarex.doorlock.screenlock.R;

public final class IntruderSelfieBinding extends IntruderSelfieBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen entries, matching the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(18);
        // Declares that slot 0, the root, includes layout_loading, whose binding mapBindings
        // stores in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {1}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.switch_intruder_selfie, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.icon_intruder, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.iv_minus, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.iv_plus, 11);
        sViewsWithIds.put(R.id.relativeLayout3, 12);
        sViewsWithIds.put(R.id.rv_selfie, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.ll_empty, 15);
        sViewsWithIds.put(R.id.fl_view_image_intruder, 16);
        sViewsWithIds.put(R.id.fr_banner, 17);
    }

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1;

    public IntruderSelfieBinding(View view) {
        // 18 slots: root at 0, the include at 1, and the mapped ids at 2 to 17.
        this(view, ViewDataBinding.mapBindings(null, view, 18,
                sIncludes, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private IntruderSelfieBinding(View view, Object[] bindings) {
        // Slots 2, 5, 8 and 12 are mapped but not kept.
        super(null, view, (FrameLayout) bindings[16], (FrameLayout) bindings[17],
                (ImageView) bindings[6], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11],
                (EmptyBaseBinding) bindings[1], (LinearLayout) bindings[15],
                (RecyclerView) bindings[13], (SwitchCompat) bindings[4],
                (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[14]);
        // The included layout's binding is contained in this one
        // Only this is guarded; executeBindings(), hasPendingBindings() and invalidateAll() call loadingLayout directly, so the include must
        // be present.
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the include run its own pending bindings after this binding's flag is cleared, so
        // both update in the same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include alone is enough to report pending work.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 2 here, where the bindings without an include set 1; hasPendingBindings() only
            // tests for nonzero.
            mDirtyFlags = 2;
        }
        // The own flag is set first, then the include is marked, then requestRebind() runs.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
