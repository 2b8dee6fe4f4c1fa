/*
 * Base holder for one unlock sound list item: the play icon, the selection overlay, an inner
 * ConstraintLayout and the name text, all final and set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUnlockSoundBinding extends ViewDataBinding{

	public final ImageView icPlay;
	public final ImageView imgOverlaySelect;
	public final ConstraintLayout constraintLayout;
	public final TextView nameText;
	/**
	 * Arguments are assigned by position, so a subclass must pass the play icon first and the
	 * overlay second; both are ImageViews, so swapping them still compiles.
	 */
	public ItemUnlockSoundBinding(Object bindingComponent, View root, ImageView icPlay, ImageView imgOverlaySelect, ConstraintLayout constraintLayout, TextView nameText){
		super(bindingComponent, root, 0);
		this.icPlay = icPlay;
		this.imgOverlaySelect = imgOverlaySelect;
		this.constraintLayout = constraintLayout;
		this.nameText = nameText;
	}
	

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
