/*
 * Holds every view of the lock screen layout_screen_lock as final fields, plus the binding of its
 * included security-question dialog. It offers inflate as the entry point for that layout. A
 * subclass such as ScreenLockFullBinding fills the fields through the long constructor, in
 * parameter order, and supplies executeBindings and the hand-off to the nested binding. Because
 * the layout binds no variables, the class only carries view references.
 */
package app.databinding;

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
import com.belvarex.doorlock.screenlock.ui.component.customview.AnimatedBackgroundView;
import com.belvarex.doorlock.screenlock.ui.component.zipper.ZipperScreenLockView;

import androidx.databinding.ViewDataBinding;

public abstract class LockScreenBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant: other classes read the field at run time instead of inlining 0.
     */
    public static final int NONE;
    public final ImageView ivLogo;
    public final AnimatedBackgroundView gradientView;
    public final ImageView ivHome;
    public final ImageView icDoorHand;
    public final ImageView ivFinger;
    public final IndicatorDots indicatorDots;
    public final LinearLayout layoutDots;
    public final ConstraintLayout layoutLock;
    /**
     * Holds a nested binding rather than a view, so the dialog's own views are reached through it;
     * getLayoutQuestion returns this same object.
     */
    public final SecurityQuestionBindingBase dialogQuestion;
    public final ConstraintLayout layoutActionLock;
    public final RelativeLayout layoutSwipeUp;
    public final ConstraintLayout layoutUiLock;
    public final ConstraintLayout layoutRoot;
    public final PatternLockView patternLockView;
    public final PinLockView pinLockView;
    /**
     * Four SeekBars of one type, so only their positions in the constructor decide which id each
     * field holds.
     */
    public final SeekBar sbPass1;
    public final SeekBar sbPass2;
    public final SeekBar sbPass3;
    public final SeekBar sbPass4;
    public final TextView tvConfirm;
    public final TextView tvForgotPassword;
    public final TextView tvSwipe;
    public final TextView tvToast;
    public final ZipperScreenLockView zipperView;

    static {
        NONE = 0;
    }

    /**
     * Arguments are bound by position, not by id. ScreenLockFullBinding passes its root to
     * layoutRoot and slot 1, the include's parent, to layoutLock. Reordering parameters silently
     * reassigns views.
     */
    public LockScreenBinding(Object bindingComponent, View root, ImageView ivLogo, AnimatedBackgroundView gradientView, ImageView ivHome, ImageView icDoorHand, ImageView ivFinger, IndicatorDots indicatorDots, LinearLayout layoutDots, ConstraintLayout layoutLock
, SecurityQuestionBindingBase dialogQuestion, ConstraintLayout layoutActionLock, RelativeLayout layoutSwipeUp, ConstraintLayout layoutUiLock, ConstraintLayout layoutRoot, PatternLockView patternLockView, PinLockView pinLockView, SeekBar sbPass1, SeekBar sbPass2, SeekBar sbPass3, SeekBar sbPass4
, TextView tvConfirm, TextView tvForgotPassword, TextView tvSwipe, TextView tvToast, ZipperScreenLockView zipperView
) {super(bindingComponent, root, 1);
        // Every field is final and set only here, so a binding never re-points a field after
        // construction.
        this.ivLogo = ivLogo;
        this.gradientView = gradientView;
        this.ivHome = ivHome;
        this.icDoorHand = icDoorHand;
        this.ivFinger = ivFinger;
        this.indicatorDots = indicatorDots;
        this.layoutDots = layoutDots;
        this.layoutLock = layoutLock;
        this.dialogQuestion = dialogQuestion;
        this.layoutActionLock = layoutActionLock;
        this.layoutSwipeUp = layoutSwipeUp;
        this.layoutUiLock = layoutUiLock;
        this.layoutRoot = layoutRoot;
        this.patternLockView = patternLockView;
        this.pinLockView = pinLockView;
        this.sbPass1 = sbPass1;
        this.sbPass2 = sbPass2;
        this.sbPass3 = sbPass3;
        this.sbPass4 = sbPass4;
        this.tvConfirm = tvConfirm;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSwipe = tvSwipe;
        this.tvToast = tvToast;
        this.zipperView = zipperView;
    }

    public static LockScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to LockScreenBinding, so layout_screen_lock must resolve to a
        // subclass of it, or the call throws ClassCastException. When attachToRoot is true, the
        // inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.belvarex.doorlock.screenlock.R.layout.layout_screen_lock, root, attachToRoot);
    }

    /** The included dialog_question, as the lock-screen clicks name it. */
    public SecurityQuestionBindingBase getLayoutQuestion() { return dialogQuestion; }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
