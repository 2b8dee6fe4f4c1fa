/*
 * Base binding holding a RadioButton, a CircleImageView from the circleimageview library and a
 * TextView as final fields, set once by the constructor; its subclass passes them from mapped
 * slots 4, 2 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {

    public final RadioButton checkboxLanguage;

    public final CircleImageView imgLanguage;

    public final TextView tvTitleLanguage;

    /**
     * Parameter order is radio button, image, title, which is not the order the ids are mapped.
     */
    public LanguageItemBaseBinding(Object _bindingComponent, View _root,
        RadioButton checkboxLanguage, CircleImageView imgLanguage, TextView tvTitleLanguage) {
        super(_bindingComponent, _root, 0);
        this.checkboxLanguage = checkboxLanguage;
        this.imgLanguage = imgLanguage;
        this.tvTitleLanguage = tvTitleLanguage;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
