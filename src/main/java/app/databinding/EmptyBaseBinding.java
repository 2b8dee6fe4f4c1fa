package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

	/**
	 * Takes the view before the extra object, the reverse of the other bases.
	 */
	public EmptyBaseBinding(View view, Object obj) {
		super(view, 0, obj);
	}

}
