/*
 * Abstract binding that holds six views as final public fields: a banner frame, two ImageViews,
 * two LinearLayouts and a ProgressBar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WallpaperBindingBase extends ViewDataBinding {

    public final FrameLayout frBanner;
    public final ImageView backButton;
    public final ImageView imvWallpaper;
    public final LinearLayout setWallpaperLayout;
    public final LinearLayout shareLayout;
    public final ProgressBar progressBar;

    /**
     * Two pairs share a type: backButton and imvWallpaper are ImageViews, and setWallpaperLayout
     * and shareLayout are LinearLayouts. Swapping either pair at a call site compiles and binds
     * the wrong view.
     */
    public WallpaperBindingBase(Object bindingComponent, View root, FrameLayout frBanner, ImageView backButton, ImageView imvWallpaper, LinearLayout setWallpaperLayout, LinearLayout shareLayout, ProgressBar progressBar) {
        // Local-field count 0, so no observable fields are registered.
        super(bindingComponent, root, 0);
        this.frBanner = frBanner;
        this.backButton = backButton;
        this.imvWallpaper = imvWallpaper;
        this.setWallpaperLayout = setWallpaperLayout;
        // shareLayout follows setWallpaperLayout in parameter order, matching slots 5 and 6 in
        // WallpaperBindingImpl.
        this.shareLayout = shareLayout;
        this.progressBar = progressBar;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
