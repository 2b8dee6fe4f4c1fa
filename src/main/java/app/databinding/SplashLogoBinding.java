/*
 * Binds a splash layout with a logo, a title and a subtitle on a RelativeLayout root, mapping four
 * slots and storing itself on the root under R.id.dataBinding. With nothing bound, the flag cycle
 * is its only state: invalidateAll() sets the flag to 1 and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class SplashLogoBinding extends ScreenBindingBase  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.logo, 1);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.title, 2);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.sub_title, 3);
    }

    public SplashLogoBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private SplashLogoBinding(View root, Object[] bindings) {
        // ScreenBindingBase receives only the component and the root, so the logo, title and
        // subtitle views are cast here but kept in no field.
        super(null, root);
        ImageView logoView = (ImageView) bindings[1];
        TextView subTitleView = (TextView) bindings[3];
        TextView titleView = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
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
                // Any non-zero value marks pending work; 1 is the only value written here besides
                // the 0 set in executeBindings().
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
