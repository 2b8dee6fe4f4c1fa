package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The type that the settings and lock type bindings use for their included shimmer layout.
 */
public abstract class ShimmerContainerBaseBinding extends ViewDataBinding {

	public final ShimmerFrameLayout shimmerContainer;

	public ShimmerContainerBaseBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerContainer) {
		super(bindingComponent, root, 0);
		this.shimmerContainer = shimmerContainer;
	}

	/** The root shimmer (id shimmer_native_large) under the names the screens use. */
	public ShimmerFrameLayout getShimmerNativeLarge() { return shimmerContainer; }
	public ShimmerFrameLayout getShimmer() { return shimmerContainer; }
	public ShimmerFrameLayout getShimmerFrame() { return shimmerContainer; }

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
