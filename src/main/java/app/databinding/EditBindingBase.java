/*
 * Abstract binding that holds five views of one layout as final public fields: an EditText, a
 * banner FrameLayout, a back ImageView, a Spinner and a done TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditBindingBase extends ViewDataBinding {

    public final EditText inputText;
    public final FrameLayout frBanner;
    public final ImageView icBack;
    public final Spinner typeSpinner;
    public final TextView tvDone;

    /**
     * Each parameter has its own type, but an EditText is also a TextView. An input view passed in
     * the tvDone slot still compiles, while the reverse mistake does not.
     */
    public EditBindingBase(Object bindingComponent, View root, EditText inputText, FrameLayout frBanner, ImageView icBack, Spinner typeSpinner, TextView tvDone) {
        // Local-field count 0, so no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.inputText = inputText;
        this.frBanner = frBanner;
        this.icBack = icBack;
        this.typeSpinner = typeSpinner;
        this.tvDone = tvDone;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
