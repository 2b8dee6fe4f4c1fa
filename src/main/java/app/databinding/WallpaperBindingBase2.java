package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base class for {@link WallpaperBinding}.
 */
public abstract class WallpaperBindingBase2 extends androidx.databinding.e_2 {

    public final FrameLayout adContainer;

    public final ImageView backButton;

    public final LottieAnimationView loadingView;

    public final RecyclerView categoryList;

    public final RecyclerView wallpaperList;

    /**
     * The two RecyclerViews are told apart only by position: categoryList first, then
     * wallpaperList. WallpaperBinding passes slots 3 and 4, so swapping the arguments swaps the
     * lists.
     */
    public WallpaperBindingBase2(Object _bindingComponent, View _root, FrameLayout adContainer, ImageView backButton, LottieAnimationView loadingView, RecyclerView categoryList, RecyclerView wallpaperList) {
        super(_root, 0, _bindingComponent);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.loadingView = loadingView;
        this.categoryList = categoryList;
        this.wallpaperList = wallpaperList;
    }

}
