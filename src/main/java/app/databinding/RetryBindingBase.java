package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base class for {@link RetryBinding}.
 */
public abstract class RetryBindingBase extends androidx.databinding.e_2 {

    public final LinearLayout root;

    public final TextView title;

    public final TextView content;

    public final TextView retryButton;

    /**
     * The root parameter is the LinearLayout field, separate from the _root View that goes to the
     * super constructor.
     */
    public RetryBindingBase(Object _bindingComponent, View _root, LinearLayout root, TextView title, TextView content, TextView retryButton) {
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.title = title;
        this.content = content;
        this.retryButton = retryButton;
    }

}
