package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base class for {@link ActivityWallpapersBindingImpl}.
 */
public abstract class ActivityWallpapersBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frBanner;

    public final ImageView icBack;

    public final LottieAnimationView lotteViewLoading;

    public final RecyclerView categoryList;

    public final RecyclerView wallpaperList;

    /**
     * The two RecyclerViews are told apart only by position: categoryList first, then
     * wallpaperList. ActivityWallpapersBindingImpl passes slots 3 and 4, so swapping the arguments swaps the
     * lists.
     */
    public ActivityWallpapersBinding(Object _bindingComponent, View _root, FrameLayout frBanner, ImageView icBack, LottieAnimationView lotteViewLoading, RecyclerView categoryList, RecyclerView wallpaperList) {
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
        this.icBack = icBack;
        this.lotteViewLoading = lotteViewLoading;
        this.categoryList = categoryList;
        this.wallpaperList = wallpaperList;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
