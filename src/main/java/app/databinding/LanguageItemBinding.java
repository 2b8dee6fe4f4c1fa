package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belvarex.doorlock.screenlock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.img_language, 2);
        sViewsWithIds.put(R.id.tv_title_language, 3);
        sViewsWithIds.put(R.id.checkbox_language, 4);
    }

    public long mDirtyFlags = -1;

    public LanguageItemBinding(View view) {
        // Count 5 covers the LinearLayout root at slot 0 and four ids at slots 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5,
                null, sViewsWithIds));
    }

    // Binds the views mapped once from the layout
    private LanguageItemBinding(View view, Object[] bindings) {
        // Slots are passed in the base order: checkbox_language 4, img_language 2,
        // tv_title_language 3.
        super(null, view, (RadioButton) bindings[4], (CircleImageView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0])
                .setTag(null);

        // The binding is stored on the view before invalidateAll() marks it dirty.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears under the same lock as hasPendingBindings() and invalidateAll(), since a plain long write is not
            // guaranteed atomic.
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
