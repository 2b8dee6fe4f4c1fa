/*
 * Base holder for a layout with one ViewPager2, kept final as introPager and set once by the
 * subclass; it binds no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
	public final ViewPager2 introPager;
	
	public ViewPagerBaseBinding(Object bindingComponent, View root, ViewPager2 introPager) {
		super(bindingComponent, root, 0);
		this.introPager = introPager;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
