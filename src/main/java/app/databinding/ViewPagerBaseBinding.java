package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the intro pager, the only view a subclass passes through.
 */
public abstract class ViewPagerBaseBinding extends ViewDataBinding {
	public final ViewPager2 introPager;
	
	public ViewPagerBaseBinding(Object obj, View view, ViewPager2 viewPager2) {
		super(view, 0, obj);
		this.introPager = viewPager2;
	}

}
