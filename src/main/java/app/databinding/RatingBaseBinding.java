package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Keeps the two views a subclass pulls from its mapped views. Both are final and set once.
 */
public abstract class RatingBaseBinding extends ViewDataBinding{

	public final TextView laterText;
	public final ScaleRatingBar ratingBar;
	public RatingBaseBinding(Object obj, View view, TextView textView,  ScaleRatingBar scaleRatingBar){
		super(view, 0, obj);
		this.laterText = textView;
		this.ratingBar = scaleRatingBar;
	}
	
}
