package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with two TextViews. CancelTurnBinding fills primaryText from tv_cancel and secondaryText
 * from tv_turn.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding(Object bindingComponent, View root, TextView primaryText, TextView secondaryText
) {super(root, 0, bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
