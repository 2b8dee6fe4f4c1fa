/*
 * Base holder for the rating dialog: the later text and a ScaleRatingBar, both final and set once,
 * with no variables bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding{

	public final TextView later;
	public final ScaleRatingBar ratingBar;
	/**
	 * Takes later before ratingBar, the reverse of their slot order in the subclass (3 and 2).
	 */
	public RatingBaseBinding(Object bindingComponent, View root, TextView later,  ScaleRatingBar ratingBar){
		super(bindingComponent, root, 0);
		this.later = later;
		this.ratingBar = ratingBar;
	}
	

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
