/*
 * Binds the lock type screen, whose layout includes the large native ad shimmer layout as a nested
 * binding. The mapped array has 16 slots: slot 1 is the ad frame that hosts the include, slot 2 is
 * the included binding, and slots 3 to 15 come from view ids. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, so the two stay
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.belvarex.doorlock.screenlock.R;

public final class LockTypeBinding extends LockTypeBindingBase {
	public static final IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
        sIncludes = new IncludedLayouts(16);

        // The include sits inside slot 1, and its binding, created from the
        // ads_shimmer_native_large layout, goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"ads_shimmer_native_large"}, new int[] { 2 }, new int[] { R.layout.ads_shimmer_native_large });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_toolbar, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.layout_dotlock, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView12, 7);
        sViewsWithIds.put(R.id.tick_dot, 8);
        sViewsWithIds.put(R.id.layout_pin_lock, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.tick_pin, 11);
        sViewsWithIds.put(R.id.layout_pattern_lock, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.tick_pattern, 14);
        sViewsWithIds.put(R.id.relay_ads, 15);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2; only zero versus
     * nonzero is ever tested.
     */
    public long dirtyFlags = -1L;
    
    public LockTypeBinding(View view) {
        // The view tree is mapped once and handed to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 16, sIncludes, sViewsWithIds));
    }

    private LockTypeBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (ShimmerContainerBaseBinding) bindings[2], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[11]);
       
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the include's container, so rebind requests from the nested binding
        // are routed through this one; the call is skipped if the include was not found.
        if (this.adsBinding != null) {
            setContainedBinding(this.adsBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized(this){
			this.dirtyFlags = 0L;
		}
		// Runs the nested binding's pending work in the same pass.
		executeBindingsOn(adsBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this){
			if(dirtyFlags != 0){
				return true;
			}
		}
		if(adsBinding.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this){
			dirtyFlags = 2L;
		}
		adsBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		adsBinding.setLifecycleOwner(owner);
		
	}

}
