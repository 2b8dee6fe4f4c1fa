/*
 * Binds a category list item layout: the static map gives each view ID a slot number,
 * mapBindings() fills a six-slot array from the root view, and the private constructor casts the
 * slots into the superclass and stores the binding as the root's R.id.dataBinding tag. The dirty
 * flag goes from all-ones to 1 at construction and to 0 when executeBindings() runs. No variables
 * are bound, so that run only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvarex.doorlock.screenlock.R;

public final class CategoryItemBinding extends ThreeImageBindingBase  {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the IDs
     * take slots 1 to 5.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_filter, 1);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.imv_category, 2);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.img_filter, 3);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.imv_check, 4);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_category, 5);
    }

    public CategoryItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }

    private CategoryItemBinding(View root, Object[] bindings) {
        // Slots go to the superclass in the order 3, 2, 4, 5 (img_filter, imv_category, imv_check,
        // tv_category); a view of the wrong type fails here with a ClassCastException.
        super(null, root, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4], (TextView) bindings[5]);
        RelativeLayout filterLayout = (RelativeLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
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
