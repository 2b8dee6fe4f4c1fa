/*
 * Abstract base that holds three views of an image item as public final fields. The subclass
 * constructor sets them once from its mapped slots. VideoItemBinding fills them from slots 1, 3
 * and 6.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base class for {@link VideoItemBinding}.
 */
public abstract class ImageItemBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Set from slot 1 (imv) in VideoItemBinding.
     */
    public final ImageView imvPhoto;

    /**
     * Set from slot 3 (imv_premium).
     */
    public final ImageView imvPremium;

    /**
     * Set from slot 6 (tv_count_download).
     */
    public final TextView tvView;

    public ImageItemBindingBase(Object _bindingComponent, View _root, ImageView imvPhoto, ImageView imvPremium, TextView tvView) {
        // The 0 registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.imvPhoto = imvPhoto;
        this.imvPremium = imvPremium;
        this.tvView = tvView;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
