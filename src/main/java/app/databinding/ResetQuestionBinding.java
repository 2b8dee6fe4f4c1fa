package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvarex.doorlock.screenlock.R;

/**
 * Binds the reset-question layout. It has no include, so null stands in for an IncludedLayouts, and executeBindings()
 * and hasPendingBindings() look only at this binding's own flags.
 */
public final class ResetQuestionBinding extends EditBindingBase  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.relativeLayout3, 1);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.ic_back, 2);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.textView11, 3);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.question, 4);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.spinner_question, 5);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.answer, 6);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.edt_answer, 7);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.tv_done, 8);
        VIEWS_WITH_IDS.put(com.belvarex.doorlock.screenlock.R.id.fr_banner, 9);
    }

    public ResetQuestionBinding(View root) {
        // The 10 slots are: 0 for the root and 1 to 9 from VIEWS_WITH_IDS. Raise this count when
        // an id with a higher slot is added.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, VIEWS_WITH_IDS));
    }

    private ResetQuestionBinding(View root, Object[] bindings) {
        // Base argument order: edt_answer (7), fr_banner (9), ic_back (2), spinner_question (5),
        // tv_done (8).
        super(null, root, (EditText) bindings[7], (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2], (android.widget.Spinner) bindings[5], (TextView) bindings[8]
            );
        TextView answerLabel = (TextView) bindings[6];
        TextView questionLabel = (TextView) bindings[4];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        TextView headerTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
                // Any non-zero value keeps hasPendingBindings() true until executeBindings() resets the flags to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
