/*
 * Base holder for the settings screen: ad and banner frames, toolbar icons, the option rows, the
 * enable switch and texts, plus the nested ad shimmer binding, all final and set once by the
 * subclass. It reserves one local field slot in ViewDataBinding, yet onFieldChange reports no
 * change, so no field is observed. getEnableLockLayout only returns the same RelativeLayout as the
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

	public final FrameLayout frAds;
	public final FrameLayout frBanner;
	public final ImageView icIntruder;
	public final ImageView icSetting;

	public final ConstraintLayout layoutDoorTheme;
	public final RelativeLayout layoutEnableLock;
	public final ConstraintLayout layoutFinger;
	public final ConstraintLayout layoutSetPassword;
	public final ConstraintLayout layoutZipper;
	public final ConstraintLayout layoutUnlockSound;
	public final ConstraintLayout layoutWallPaper;
	
	/**
	 * A nested binding object rather than a view; SettingsBinding registers it as contained and
	 * forwards invalidation, execution and lifecycle calls to it.
	 */
	public final ShimmerContainerBaseBinding adsBinding;
	
	public final ImageView enableSwitch;
	public final TextView enableText;
	public final TextView setPasswordText;

	/**
	 * Seventeen arguments are assigned by position, and several share a type, so a swapped
	 * ConstraintLayout or ImageView argument compiles and binds the wrong view.
	 */
	public SettingsBaseBinding(Object bindingComponent, View root, FrameLayout frAds, FrameLayout frBanner, ImageView icIntruder, ImageView icSetting, ConstraintLayout layoutDoorTheme,  RelativeLayout layoutEnableLock, ConstraintLayout layoutFinger,  ConstraintLayout layoutSetPassword, ConstraintLayout layoutZipper,  ConstraintLayout layoutUnlockSound,  ConstraintLayout layoutWallPaper,  ShimmerContainerBaseBinding adsBinding,  ImageView enableSwitch, TextView enableText, TextView setPasswordText){
		super(bindingComponent, root, 1);
		this.frAds = frAds;
		this.frBanner = frBanner;
		this.icIntruder = icIntruder;
		this.icSetting = icSetting;

		this.layoutDoorTheme = layoutDoorTheme;
		this.layoutEnableLock = layoutEnableLock;
		this.layoutFinger = layoutFinger;
		this.layoutSetPassword = layoutSetPassword;
		this.layoutZipper = layoutZipper;
		this.layoutUnlockSound = layoutUnlockSound;
		this.layoutWallPaper = layoutWallPaper;
		
		this.adsBinding = adsBinding;
		
		this.enableSwitch = enableSwitch;
		this.enableText = enableText;
		this.setPasswordText = setPasswordText;
	}

	/** layout_enable_lock, as the home actions name it. */
	public RelativeLayout getEnableLockLayout() { return layoutEnableLock; }

	/** The layout binds no variables and observes no fields. */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
