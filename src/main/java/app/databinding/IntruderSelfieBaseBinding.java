/*
 * Base binding for a layout with thirteen named parts: two FrameLayouts, an ImageView, three
 * AppCompatImageViews, a LinearLayout, a RecyclerView, a SwitchCompat, three TextViews and the
 * binding of an included layout. Each is final and assigned once from the constructor, which a
 * subclass calls with views it has already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IntruderSelfieBaseBinding extends ViewDataBinding {

    public final FrameLayout flViewImageIntruder;

    public final FrameLayout frBanner;

    public final ImageView iconIntruder;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivMinus;

    public final AppCompatImageView ivPlus;

    /**
     * A nested binding rather than a view; IntruderSelfieBinding registers it as contained so its
     * rebinds run with this one.
     */
    public final EmptyBaseBinding loadingLayout;

    public final LinearLayout llEmpty;

    public final RecyclerView rvSelfie;

    public final SwitchCompat switchIntruderSelfie;

    public final TextView tvContent;

    public final TextView tvCount;

    public final TextView tvDelete;

    /**
     * Parameter order differs from the array slots: IntruderSelfieBinding passes slots 16, 17, 6,
     * 3, 9, 11, 1, 15, 13, 4, 7, 10, 14, so reordering here needs the same change there.
     */
    public IntruderSelfieBaseBinding(Object _bindingComponent, View _root,
        FrameLayout flViewImageIntruder, FrameLayout frBanner, ImageView iconIntruder,
        AppCompatImageView ivBack, AppCompatImageView ivMinus, AppCompatImageView ivPlus,
        EmptyBaseBinding loadingLayout, LinearLayout llEmpty, RecyclerView rvSelfie,
        SwitchCompat switchIntruderSelfie, TextView tvContent, TextView tvCount,
        TextView tvDelete) {
        super(_bindingComponent, _root, 1);
        this.flViewImageIntruder = flViewImageIntruder;
        this.frBanner = frBanner;
        this.iconIntruder = iconIntruder;
        this.ivBack = ivBack;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.loadingLayout = loadingLayout;
        this.llEmpty = llEmpty;
        this.rvSelfie = rvSelfie;
        this.switchIntruderSelfie = switchIntruderSelfie;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvDelete = tvDelete;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
