package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base class for {@link RetryBinding}.
 */
public abstract class RetryBindingBase extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final TextView title;

    public final TextView content;

    public final TextView retryButton;

    /**
     * The container parameter is the LinearLayout field, separate from the _root View that goes to the
     * super constructor.
     */
    public RetryBindingBase(Object _bindingComponent, View _root, LinearLayout container, TextView title, TextView content, TextView retryButton) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.title = title;
        this.content = content;
        this.retryButton = retryButton;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
