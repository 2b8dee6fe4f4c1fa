package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the open-setting text out of the item's mapped views.
 */
public abstract class OpenSettingBaseBinding extends ViewDataBinding {
	public final TextView openSettingText;

	public OpenSettingBaseBinding(Object obj, View view, TextView textView) {
		super(view, 0, obj);
		this.openSettingText = textView;
	}
}
