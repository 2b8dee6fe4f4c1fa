/*
 * Binds the full lock screen for LockScreenBinding. The layout has a ConstraintLayout root, a
 * ConstraintLayout host holding an included dialog_question, and twenty-two views with ids: the
 * swipe-up area, the pin, pattern and zipper lock views, four seek bars, dots and texts.
 * mapBindings fills twenty-five slots and builds the dialog's binding at slot 2. The constructor
 * passes the views to the base by position, adopts the dialog binding and registers itself on the
 * root. After that, invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * treat this binding and then the dialog binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.belvarex.doorlock.screenlock.R;
import com.belvarex.doorlock.screenlock.ui.component.customview.AnimatedBackgroundView;
import com.belvarex.doorlock.screenlock.ui.component.zipper.ZipperScreenLockView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenLockFullBinding extends LockScreenBinding  {

    /**
     * Twenty-five slots: the root at 0, the host at 1, the dialog binding at 2 and the twenty-two
     * ids at 3 to 24.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"dialog_question"};
        // The include sits inside the view at slot 1, and its binding is placed at slot 2, which
        // the constructor casts to SecurityQuestionBindingBase.
        sIncludes.setIncludes(1,
            includedLayouts,
            new int[] {2}, new int[] {R.layout.dialog_question});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 3);
        sViewsWithIds.put(R.id.bg_door, 4);
        sViewsWithIds.put(R.id.layout_swipe_up, 5);
        sViewsWithIds.put(R.id.img_swipe_up, 6);
        sViewsWithIds.put(R.id.tv_swpie, 7);
        sViewsWithIds.put(R.id.ic_finger, 8);
        sViewsWithIds.put(R.id.layout_action_lock, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.tv_forgot_password, 11);
        sViewsWithIds.put(R.id.hide_lock, 12);
        sViewsWithIds.put(R.id.tv_toast, 13);
        sViewsWithIds.put(R.id.indicator_dots, 14);
        sViewsWithIds.put(R.id.ic_door_hand, 15);
        sViewsWithIds.put(R.id.layout_ui_lock, 16);
        sViewsWithIds.put(R.id.pattern_lock_view, 17);
        sViewsWithIds.put(R.id.pin_lock_view, 18);
        sViewsWithIds.put(R.id.layout_dots, 19);
        sViewsWithIds.put(R.id.sbPass1, 20);
        sViewsWithIds.put(R.id.sbPass2, 21);
        sViewsWithIds.put(R.id.sbPass3, 22);
        sViewsWithIds.put(R.id.sbPass4, 23);
        sViewsWithIds.put(R.id.zipper_view, 24);
    }
    public long mDirtyFlags = -1L;

    public ScreenLockFullBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 25, sIncludes, sViewsWithIds));
    }
    private ScreenLockFullBinding(Object bindingComponent, View root, Object[] bindings) {
        // Views map by position, not by id: bg_door becomes ivLogo and hide_lock ivHome; the
        // other views take the names of their ids, and the root is layoutRoot.
        super(bindingComponent, root, (ImageView) bindings[4], (AnimatedBackgroundView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[8]
                , (IndicatorDots) bindings[14], (LinearLayout) bindings[19], (ConstraintLayout) bindings[1]
                , (SecurityQuestionBindingBase) bindings[2], (ConstraintLayout) bindings[9], (RelativeLayout) bindings[5], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[0], (PatternLockView) bindings[17], (PinLockView) bindings[18]
                , (SeekBar) bindings[20], (SeekBar) bindings[21], (SeekBar) bindings[22], (SeekBar) bindings[23], (TextView) bindings[10]
                , (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[13], (ZipperScreenLockView) bindings[24]
                );
        // views without a field here are still checked for their type
        ImageView imgSwipeUp = (ImageView) bindings[6];
        // layoutLock holds slot 1, the include's parent.
        this.layoutLock.setTag(null);
        // Adopting the dialog binding makes its rebind requests go through this binding's
        // scheduling.
        if (this.dialogQuestion != null) {
            setContainedBinding(this.dialogQuestion);
        }
        // layoutRoot is the root at slot 0.
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This layout has nothing of its own to bind, so the pass only clears the flag and then
        // runs the dialog binding's pending work.
        executeBindingsOn(dialogQuestion);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the dialog before requesting a rebind, so the pass scheduled next finds both
        // bindings dirty.
        dialogQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, once executeBindings has set this flag to 0, the method still returns true
        // while the dialog binding has work pending.
        if (dialogQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the dialog binding uses the same one as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dialogQuestion.setLifecycleOwner(lifecycleOwner);
    }
}
