/*
 * Base holder for the background picker layout: it keeps the banner frame, back icon and
 * background list as final fields that a subclass fills once from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BackgroundPickerBaseBinding extends ViewDataBinding {
	
	public final FrameLayout bannerFrame;
	public final ImageView backIcon;
	public final RecyclerView backgroundList;
	
	public BackgroundPickerBaseBinding(Object bindingComponent, View root, FrameLayout bannerFrame, ImageView backIcon,
			RecyclerView backgroundList) {
		// Zero local field slots are reserved, which matches onFieldChange returning false for
		// every field.
		super(bindingComponent, root, 0);
		this.bannerFrame = bannerFrame;
		this.backIcon = backIcon;
		this.backgroundList = backgroundList;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
