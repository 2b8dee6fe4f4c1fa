/*
 * Binds the settings screen through a 30-slot array: slot 0 is the root, slot 1 is the ad frame
 * that holds the included large native ad shimmer layout, slot 2 is that include's binding, and
 * slots 3 to 29 come from view ids. The private constructor picks fourteen of those slots plus the
 * nested binding for SettingsBaseBinding. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to the nested binding, so the screen and its ad placeholder
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.belvarex.doorlock.screenlock.R;

public final class SettingsBinding extends SettingsBaseBinding {

	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new IncludedLayouts(30);
		// Slot 1 hosts the include, and the include's binding lands in slot 2.
		sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] { 2 }, new int[] { R.layout.ads_shimmer_native_large });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ic_toolbar, 3);
		sViewsWithIds.put(R.id.ic_setting, 4);
		sViewsWithIds.put(R.id.ic_intruder, 5);
		sViewsWithIds.put(R.id.layout_enable_lock, 6);
		sViewsWithIds.put(R.id.ic_lock, 7);
		sViewsWithIds.put(R.id.switch_enable, 8);
		sViewsWithIds.put(R.id.tv_enable, 9);
		sViewsWithIds.put(R.id.layout_set_password, 10);
		sViewsWithIds.put(R.id.img_pass, 11);
		sViewsWithIds.put(R.id.tv_set_password, 12);
		sViewsWithIds.put(R.id.layout_finger, 13);
		sViewsWithIds.put(R.id.img_finger, 14);
		sViewsWithIds.put(R.id.textView6, 15);
		sViewsWithIds.put(R.id.layout_zipper, 16);
		sViewsWithIds.put(R.id.img_wall, 17);
		sViewsWithIds.put(R.id.textView7, 18);
		sViewsWithIds.put(R.id.layout_door_theme, 19);
		sViewsWithIds.put(R.id.img_door_theme, 20);
		sViewsWithIds.put(R.id.textView8, 21);
		sViewsWithIds.put(R.id.relay_ads, 22);
		sViewsWithIds.put(R.id.layout_unlock_sound, 23);
		sViewsWithIds.put(R.id.img_unlock_sound, 24);
		sViewsWithIds.put(R.id.textView9, 25);
		sViewsWithIds.put(R.id.layout_wall_paper, 26);
		sViewsWithIds.put(R.id.img_intruder, 27);
		sViewsWithIds.put(R.id.textView10, 28);
		sViewsWithIds.put(R.id.fr_banner, 29);
	}

	public long dirtyFlags = -1L;

	public SettingsBinding(View view) {
		// The view tree is mapped once and handed to the private constructor.
		this(view, ViewDataBinding.mapBindings(null, view, 30, sIncludes, sViewsWithIds));
	}

	private SettingsBinding(View view, Object[] bindings) {
		// Slots are picked by id: 5 is ic_intruder and 4 is ic_setting, the reverse of their id
		// order, and 8 is switch_enable, passed as enableSwitch. Ids such as ic_toolbar, ic_lock
		// and the text labels are mapped but not kept.
		super(null, view, (FrameLayout) bindings[1], (FrameLayout) bindings[29], (ImageView) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[19], (RelativeLayout) bindings[6], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[26], (ShimmerContainerBaseBinding) bindings[2], (ImageView) bindings[8], (TextView) bindings[9],(TextView) bindings[12]); 
		this.frAds.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Makes this the include's container, so its rebind requests go through this binding; the
		// call is skipped when the include is absent.
		if (this.adsBinding != null) {
			setContainedBinding(this.adsBinding);
		}
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		 synchronized (this) {
			 this.dirtyFlags = 0L;
		 }
		 executeBindingsOn(adsBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		 synchronized (this) {
			 if (this.dirtyFlags != 0) {
				 return true;
			 }
		 }
		 if (this.adsBinding.hasPendingBindings()) {
			 return true;
		 }
		 return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			 // Any nonzero value marks pending work; 2 replaces the -1 set by the field
			 // initializer, which runs before the constructor's call.
			 this.dirtyFlags = 2;
		 }
		this.adsBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Gives the nested binding the same owner, so both follow one lifecycle.
		this.adsBinding.setLifecycleOwner(owner);
	}

}
