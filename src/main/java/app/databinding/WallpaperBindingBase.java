package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.e_2;

/**
 * View holder for the wallpaper screen. Every field is final and set once in the constructor.
 */
public abstract class WallpaperBindingBase extends e_2 {

    public final FrameLayout frameContainer;
    public final ImageView backButton;
    public final ImageView wallpaperImage;
    public final LinearLayout setWallpaperLayout;
    public final LinearLayout shareLayout;
    public final ProgressBar progressBar;

    /**
     * Passes 0 to super, like every base here without a nested binding. Bases holding adsLayout
     * pass 1.
     */
    public WallpaperBindingBase(Object obj, View view, FrameLayout frameContainer, ImageView backButton, ImageView wallpaperImage, LinearLayout setWallpaperLayout, LinearLayout shareLayout, ProgressBar progressBar) {
        super(view, 0, obj);
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.wallpaperImage = wallpaperImage;
        this.setWallpaperLayout = setWallpaperLayout;
        this.shareLayout = shareLayout;
        this.progressBar = progressBar;
    }
}
