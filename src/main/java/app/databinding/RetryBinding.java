package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class RetryBinding extends RetryBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_re_try, 3);
    }

    public long mDirtyFlags = -1L;

    public RetryBinding(View root) {
        this(root, androidx.databinding.e_2.v(root, 4, null, sViewsWithIds));
    }

    private RetryBinding(View root, Object[] bindings) {
        // Slot to field: 0 goes to root, 2 (tv_content) to title, 3 (tv_re_try) to content, and 1
        // (tv_title) to retryButton.
        super(null, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // this.root is the LinearLayout field, while root on the next line is the constructor's
        // View.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        t();
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        w();
    }

}
