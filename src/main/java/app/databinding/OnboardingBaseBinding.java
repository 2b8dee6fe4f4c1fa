/*
 * Base holder for the onboarding screen: an ads frame with its shimmer holder, a page title, four
 * icons and the ViewPager2 that pages the content, all final and set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

	public final FrameLayout frAds;
	public final ShimmerRootBase adsShimmer;
	public final TextView pageTitleText;
	public final AppCompatImageView firstIcon;
	public final AppCompatImageView secondIcon;
	public final AppCompatImageView thirdIcon;
	public final AppCompatImageView fourthIcon;
	public final ViewPager2 pager;
	
	public OnboardingBaseBinding(Object bindingComponent, View root, FrameLayout frAds, ShimmerRootBase adsShimmer,
			TextView pageTitleText, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, ViewPager2 pager) {
		// Reserves one local field slot in ViewDataBinding's observer array, though onFieldChange
		// below reports no change for any field.
		super(bindingComponent, root, 1);
		this.frAds = frAds;
		this.adsShimmer = adsShimmer;
		this.pageTitleText = pageTitleText;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.fourthIcon = fourthIcon;
		this.pager = pager;
	}

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
