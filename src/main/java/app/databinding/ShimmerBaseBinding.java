package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as ShimmerContainerBaseBinding, yet neither type can stand in for the other.
 */
public abstract class ShimmerBaseBinding extends ViewDataBinding {
	public final ShimmerFrameLayout shimmerContainer;

	public ShimmerBaseBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
		super(view, 0, obj);
		this.shimmerContainer = shimmerFrameLayout;
	}
}
