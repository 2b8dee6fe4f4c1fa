package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with two TextViews. CancelTurnBinding fills tvCancel from tv_cancel and tvTurn
 * from tv_turn.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvTurn;

    public TextPairBinding(Object bindingComponent, View root, TextView tvCancel, TextView tvTurn
) {super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvTurn = tvTurn;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
