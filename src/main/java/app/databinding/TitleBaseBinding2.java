package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title layout and its text. Both are final and set once by a subclass.
 */
public abstract class TitleBaseBinding2 extends ViewDataBinding{

	public final LinearLayout titleLayout;
	public final TextView titleText;
	public TitleBaseBinding2(Object obj, View view, LinearLayout linearLayout, TextView textView){
		super(view, 0, obj);
		this.titleLayout = linearLayout;
		this.titleText = textView;
	}

}
