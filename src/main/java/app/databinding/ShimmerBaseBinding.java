/*
 * Base holder for a layout whose root is a ShimmerFrameLayout, kept as the single final field
 * shimmerContainer; no variables are bound and no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
	public final ShimmerFrameLayout shimmerContainer;

	public ShimmerBaseBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerContainer) {
		// Zero local field slots are reserved.
		super(bindingComponent, root, 0);
		this.shimmerContainer = shimmerContainer;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
