package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntroTextBaseBinding extends ViewDataBinding {

	public final TextView startText;
	
	/**
	 * Keeps only the start text. The field is final and set once.
	 */
	public IntroTextBaseBinding(Object obj, View view, TextView textView) {
		super(view, 0, obj);
		this.startText = textView;
	}

}
