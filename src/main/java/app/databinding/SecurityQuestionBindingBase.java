package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base class for {@link SecurityQuestionBinding}.
 */
public abstract class SecurityQuestionBindingBase extends androidx.databinding.e_2 {

    public final RelativeLayout root;

    public final EditText answerInput;

    public final TextView questionText;

    public final TextView cancelButton;

    public final TextView doneButton;

    public final TextView incorrectText;

    /**
     * Four TextView parameters follow answerInput, so only argument order tells them apart.
     * SecurityQuestionBinding passes slots 6, 7, 5 and 2 for them.
     */
    public SecurityQuestionBindingBase(Object _bindingComponent, View _root, RelativeLayout root, EditText answerInput, TextView questionText, TextView cancelButton, TextView doneButton, TextView incorrectText) {
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.answerInput = answerInput;
        this.questionText = questionText;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.incorrectText = incorrectText;
    }

}
