package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The type that the settings and lock type bindings use for their included shimmer layout.
 */
public abstract class ShimmerContainerBaseBinding extends ViewDataBinding {

	public final ShimmerFrameLayout shimmerContainer;

	public ShimmerContainerBaseBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
		super(view, 0, obj);
		this.shimmerContainer = shimmerFrameLayout;
	}

}
