/*
 * Base binding that holds a FrameLayout, an ImageView and three LinearLayouts as final fields,
 * assigned once from constructor arguments; ActivitySettingsMenuBinding supplies them from slots
 * 6, 2, 4, 5 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsMenuBinding extends ViewDataBinding {

    public final FrameLayout frBanner;

    public final ImageView icBack;

    public final LinearLayout layoutLanguage;

    public final LinearLayout layoutMoreApp;

    public final LinearLayout layoutRateApp;

    /**
     * The three LinearLayout parameters share a type, so swapped arguments compile and bind the
     * wrong views.
     */
    public SettingsMenuBinding(Object _bindingComponent, View _root,
        FrameLayout frBanner, ImageView icBack, LinearLayout layoutLanguage,
        LinearLayout layoutMoreApp, LinearLayout layoutRateApp) {
        // Passes 0 local fields, since nothing is observed.
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
        this.icBack = icBack;
        this.layoutLanguage = layoutLanguage;
        this.layoutMoreApp = layoutMoreApp;
        this.layoutRateApp = layoutRateApp;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
