package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for the set-door layout. Its fields are final and are filled once by SetDoorLayoutBinding.
 */
public abstract class SetDoorLayoutBase extends androidx.databinding.e_2 {

    public final android.widget.FrameLayout rootFrame;
    /**
     * There, imageA is ic_back, imageB is ic_home, imageC is ic_tick and imageD is img_preview.
     */
    public final android.widget.ImageView imageA;
    public final android.widget.ImageView imageB;
    public final android.widget.ImageView imageC;
    public final android.widget.ImageView imageD;
    /**
     * layoutButtons is layout_set_door and titleText is tv_set_door.
     */
    public final android.widget.LinearLayout layoutButtons;
    public final app.databinding.ShimmerContainerBaseBinding includedShimmer;
    public final TextView titleText;

    public SetDoorLayoutBase(Object bindingComponent, View root, android.widget.FrameLayout rootFrame, android.widget.ImageView imageA, android.widget.ImageView imageB, android.widget.ImageView imageC, android.widget.ImageView imageD, android.widget.LinearLayout layoutButtons, app.databinding.ShimmerContainerBaseBinding includedShimmer, TextView titleText) {
        super(root, 1, bindingComponent);
        this.rootFrame = rootFrame;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.layoutButtons = layoutButtons;
        this.includedShimmer = includedShimmer;
        this.titleText = titleText;
    }
}
