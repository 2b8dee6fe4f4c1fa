/*
 * Binds the security-question layout of eight slots. The root RelativeLayout, the answer EditText
 * and four text views go to the base class, while the question and answer labels are only cast to
 * check their types. The base keeps the root as a field named root, which differs from the
 * constructor's root View parameter even though both come from the same view. The flags then cycle
 * from pending to cleared as in the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvarex.doorlock.screenlock.R;

public final class SecurityQuestionBinding extends SecurityQuestionBindingBase {

    /**
     * Seven ids take slots 1 to 7 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.answer, 3);
        sViewsWithIds.put(R.id.tv_answer, 4);
        sViewsWithIds.put(R.id.tv_incorrect, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_done, 7);
    }

    public long mDirtyFlags = -1L;

    public SecurityQuestionBinding(View root) {
        // 8 is the root plus the seven mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private SecurityQuestionBinding(View root, Object[] bindings) {
        // Slot to field: 4 (tv_answer) goes to answerInput, 6 (tv_cancel) to tvCancel, 7
        // (tv_done) to tvDone, 5 (tv_incorrect) to tvIncorrect, and 2 (tv_question) to
        // tvQuestion.
        super(null, root, (RelativeLayout) bindings[0], (EditText) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2]);
        // Type checks for views that have an id but no field
        TextView answer = (TextView) bindings[3];
        // Slots 1 (question) and 3 (answer) must be TextViews. The EditText is tv_answer in slot
        // 4.
        TextView question = (TextView) bindings[1];
        // this.root is the base's RelativeLayout field from slot 0, not the View parameter that
        // the next line tags.
        this.root.setTag(null);
        // Here root is the constructor parameter, so the binding is stored on the view that was
        // passed in.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after both tags are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the flag reset is the whole rebind.
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a rebind is pending.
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
        // Schedules executeBindings(), which clears the 0x1 set just above.
        requestRebind();
    }

}
