package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * View holder with a text input, an icon and a type Spinner.
 */
public abstract class EditBindingBase extends e_2 {

    public final EditText inputText;
    public final FrameLayout container;
    public final ImageView iconView;
    public final Spinner typeSpinner;
    public final TextView labelText;

    /**
     * Only stores the views. Passes 0 to super, like the other bases without a nested binding.
     */
    public EditBindingBase(Object obj, View view, EditText inputText, FrameLayout container, ImageView iconView, Spinner typeSpinner, TextView labelText) {
        super(view, 0, obj);
        this.inputText = inputText;
        this.container = container;
        this.iconView = iconView;
        this.typeSpinner = typeSpinner;
        this.labelText = labelText;
    }
}
