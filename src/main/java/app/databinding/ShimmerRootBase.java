/*
 * Abstract binding whose only held view is a ShimmerFrameLayout from the Facebook shimmer library;
 * the subclass passes it in with the root.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRootBase extends androidx.databinding.ViewDataBinding {

    public final ShimmerFrameLayout shimmerFrameLayout;

    public ShimmerRootBase(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrameLayout) {
        // Passes a local field count of 0 to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    /** The layout binds no variables and observes no fields. */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
