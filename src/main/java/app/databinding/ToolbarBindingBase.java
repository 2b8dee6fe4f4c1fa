package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the fingerprint settings screen: back, the button that opens the system settings and
 * the banner frame.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final FrameLayout frBanner;
    public final ImageView icBack;
    public final TextView icGoSetting;

    public ToolbarBindingBase(Object bindingComponent, View root, FrameLayout frBanner, ImageView icBack, TextView icGoSetting) {
        super(bindingComponent, root, 0);
        this.frBanner = frBanner;
        this.icBack = icBack;
        this.icGoSetting = icGoSetting;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
