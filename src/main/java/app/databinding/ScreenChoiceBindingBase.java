/*
 * Abstract binding that holds three LinearLayouts and the RelativeLayout root of one layout as
 * final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenChoiceBindingBase extends ViewDataBinding {

    public final LinearLayout layoutBothScreen;
    public final LinearLayout layoutLockScreen;
    public final LinearLayout layoutMainScreen;
    /**
     * ScreenChoiceBindingImpl fills this from slot 0, the same view it treats as the layout root.
     */
    public final RelativeLayout rootLayout;

    /**
     * The three LinearLayout parameters share one type, so only the caller keeps them in order.
     * ScreenChoiceBindingImpl passes slots 4, 3 and 2 for both, lock and main.
     */
    public ScreenChoiceBindingBase(Object bindingComponent, View root, LinearLayout layoutBothScreen, LinearLayout layoutLockScreen, LinearLayout layoutMainScreen, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.layoutBothScreen = layoutBothScreen;
        this.layoutLockScreen = layoutLockScreen;
        this.layoutMainScreen = layoutMainScreen;
        this.rootLayout = rootLayout;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
