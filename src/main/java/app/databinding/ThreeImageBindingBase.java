package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class ThreeImageBindingBase extends e_2 {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView captionText;

    /**
     * The three ImageViews share one type, so argument order alone decides which icon is first,
     * second and third.
     */
    public ThreeImageBindingBase(Object obj, View view, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView captionText) {
        super(view, 0, obj);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.captionText = captionText;
    }
}
