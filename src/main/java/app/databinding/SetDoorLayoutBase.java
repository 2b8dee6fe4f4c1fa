/*
 * Abstract binding for the set-door screen, holding the back, home and tick icons, a preview
 * image, a button row, a title text, the ads frame and the included shimmer binding.
 * SetDoorLayoutBinding fills these fields from mapped slots through the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SetDoorLayoutBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout frAds;
    public final android.widget.ImageView icBack;
    public final android.widget.ImageView icHome;
    public final android.widget.ImageView icTick;
    public final android.widget.ImageView imgPreview;
    /**
     * Filled from slot 7, the layout_set_door view, in SetDoorLayoutBinding; titleText comes from
     * tv_set_door in slot 9.
     */
    public final android.widget.LinearLayout layoutButtons;
    public final app.databinding.ShimmerContainerBaseBinding includedShimmer;
    public final TextView titleText;

    public SetDoorLayoutBase(Object bindingComponent, View root, android.widget.FrameLayout frAds, android.widget.ImageView icBack, android.widget.ImageView icHome, android.widget.ImageView icTick, android.widget.ImageView imgPreview, android.widget.LinearLayout layoutButtons, app.databinding.ShimmerContainerBaseBinding includedShimmer, TextView titleText) {
        // The local field count of 1 matches PassLockBase and PatternPinLockBase, the other bases
        // that hold a shimmer include.
        super(bindingComponent, root, 1);
        this.frAds = frAds;
        this.icBack = icBack;
        this.icHome = icHome;
        this.icTick = icTick;
        this.imgPreview = imgPreview;
        this.layoutButtons = layoutButtons;
        this.includedShimmer = includedShimmer;
        this.titleText = titleText;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
