/*
 * Binds the password-lock layout. Its thirteen slots cover the pattern and PIN lock views, the
 * indicator dots, four seek bars and several text views. None of them reaches a field, because the
 * base class takes only the root, so every mapped view is cast just to check its type and then
 * dropped. Callers get no view handles from this binding; it provides the dataBinding tag on the
 * root and the usual pending-flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.belvarex.doorlock.screenlock.R;

public final class PasswordLockBinding extends ScreenBindingBase {

    /**
     * Twelve ids, mapped to slots 1 to 12 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_forgot_password, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.tv_toast, 3);
        sViewsWithIds.put(R.id.indicator_dots, 4);
        sViewsWithIds.put(R.id.layout_ui_lock, 5);
        sViewsWithIds.put(R.id.pattern_lock_view, 6);
        sViewsWithIds.put(R.id.pin_lock_view, 7);
        sViewsWithIds.put(R.id.layout_dots, 8);
        sViewsWithIds.put(R.id.sbPass1, 9);
        sViewsWithIds.put(R.id.sbPass2, 10);
        sViewsWithIds.put(R.id.sbPass3, 11);
        sViewsWithIds.put(R.id.sbPass4, 12);
    }

    public long mDirtyFlags = -1L;

    public PasswordLockBinding(View root) {
        // 13 is slot 0 for the root plus the twelve mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private PasswordLockBinding(View root, Object[] bindings) {
        // Only the root is passed, so no mapped view is kept.
        super(null, root);
        // Type checks for views that have an id but no field
        IndicatorDots indicatorDots = (IndicatorDots) bindings[4];
        // layout_dots is slot 8, after layout_ui_lock (5) and the two lock views (6 and 7).
        LinearLayout layoutDots = (LinearLayout) bindings[8];
        ConstraintLayout layoutUiLock = (ConstraintLayout) bindings[5];
        // Throws ClassCastException if the view at pattern_lock_view is of another class.
        PatternLockView patternLockView = (PatternLockView) bindings[6];
        // Slot 7 must be a PinLockView for the same reason.
        PinLockView pinLockView = (PinLockView) bindings[7];
        // The four seek bars fill slots 9 to 12 in order, sbPass1 to sbPass4.
        SeekBar sbPass1 = (SeekBar) bindings[9];
        SeekBar sbPass2 = (SeekBar) bindings[10];
        SeekBar sbPass3 = (SeekBar) bindings[11];
        SeekBar sbPass4 = (SeekBar) bindings[12];
        // The three text views sit at slots 1 to 3, not in field-name order: tv_forgot_password 1,
        // tv_confirm 2, tv_toast 3.
        TextView tvConfirm = (TextView) bindings[2];
        TextView tvForgotPassword = (TextView) bindings[1];
        TextView tvToast = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched from the root again, since it exposes no view fields.
        root.setTag(R.id.dataBinding, this);
        // Leaves 0x1 pending until the first executeBindings() call.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout binds nothing, so only the flag changes.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Requested after the lock is released, so the flag is already set when the rebind runs.
        requestRebind();
    }

}
