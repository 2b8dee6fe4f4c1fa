package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.e_2;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends e_2 {

    public final RadioButton checkboxLanguage;

    public final CircleImageView imgLanguage;

    public final TextView tvTitleLanguage;

    /**
     * Parameter order is checkbox, image, title; the subclass reads these from slots 4, 2 and 3,
     * not in slot order.
     */
    public LanguageItemBaseBinding(Object _bindingComponent, View _root,
        RadioButton checkboxLanguage, CircleImageView imgLanguage, TextView tvTitleLanguage) {
        super(_root, 0, _bindingComponent);
        this.checkboxLanguage = checkboxLanguage;
        this.imgLanguage = imgLanguage;
        this.tvTitleLanguage = tvTitleLanguage;
    }
}
