package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

	public final FrameLayout adsContainer;
	public final FrameLayout bannerContainer;
	public final ImageView intruderIcon;
	public final ImageView settingIcon;

	public final ConstraintLayout doorThemeLayout;
	public final RelativeLayout enableLockLayout;
	public final ConstraintLayout fingerLayout;
	public final ConstraintLayout setPasswordLayout;
	public final ConstraintLayout zipperLayout;
	public final ConstraintLayout unlockSoundLayout;
	public final ConstraintLayout wallPaperLayout;
	
	/**
	 * This is the binding of an included layout, not a view. The subclass links to it and forwards
	 * to it.
	 */
	public final ShimmerContainerBaseBinding adsBinding;
	
	public final ImageView enableSwitch;
	public final TextView enableText;
	public final TextView setPasswordText;

	/**
	 * Many parameters share a type: two FrameLayouts, three ImageViews, six ConstraintLayouts and
	 * two TextViews. A subclass that passes them out of order still compiles. Only each argument's
	 * position ties a field to its view.
	 */
	public SettingsBaseBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout,  RelativeLayout relativeLayout, ConstraintLayout constraintLayout2,  ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5,  ConstraintLayout constraintLayout6,  ConstraintLayout constraintLayout7,  ShimmerContainerBaseBinding shimmerContainerBaseBinding,  ImageView imageView5, TextView textView, TextView textView2){
		// Passes 1 here where the single-view bases pass 0.
		super(view, 1, obj);
		this.adsContainer = frameLayout;
		this.bannerContainer = frameLayout2;
		this.intruderIcon = imageView;
		this.settingIcon = imageView2;

		this.doorThemeLayout = constraintLayout;
		this.enableLockLayout = relativeLayout;
		this.fingerLayout = constraintLayout2;
		this.setPasswordLayout = constraintLayout3;
		this.zipperLayout = constraintLayout5;
		this.unlockSoundLayout = constraintLayout6;
		this.wallPaperLayout = constraintLayout7;
		
		this.adsBinding = shimmerContainerBaseBinding;
		
		this.enableSwitch = imageView5;
		this.enableText = textView;
		this.setPasswordText = textView2;
	}

}
