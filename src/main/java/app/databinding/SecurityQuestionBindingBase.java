/*
 * Abstract base for the security-question binding. It holds the root layout, the answer input and
 * four text views as final fields that the subclass sets once from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base class for {@link SecurityQuestionBinding}.
 */
public abstract class SecurityQuestionBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Distinct from the _root parameter, though SecurityQuestionBinding fills it from slot 0, the
     * same root view it passes as _root.
     */
    public final RelativeLayout root;

    /**
     * Comes from slot 4 (tv_answer), not from the answer id in slot 3.
     */
    public final EditText answerInput;

    /**
     * Filled from slot 6 (tv_cancel).
     */
    public final TextView tvCancel;

    public final TextView tvDone;

    /**
     * Filled from slot 5 (tv_incorrect).
     */
    public final TextView tvIncorrect;

    /**
     * Filled from slot 2 (tv_question), not from the question id in slot 1.
     */
    public final TextView tvQuestion;

    public SecurityQuestionBindingBase(Object _bindingComponent, View _root, RelativeLayout root, EditText answerInput, TextView tvCancel, TextView tvDone, TextView tvIncorrect, TextView tvQuestion) {
        // Registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.answerInput = answerInput;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvIncorrect = tvIncorrect;
        this.tvQuestion = tvQuestion;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
