package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for an intruder list item. In IntruderItemBinding, ivIntruder is iv_intruder and timeText is
 * tv_time.
 */
public abstract class IntruderItemBase extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivIntruder;
    public final TextView timeText;

    public IntruderItemBase(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView ivIntruder, TextView timeText) {
        super(bindingComponent, root, 0);
        this.ivIntruder = ivIntruder;
        this.timeText = timeText;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
