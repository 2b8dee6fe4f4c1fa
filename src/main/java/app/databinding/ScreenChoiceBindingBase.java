package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.e_2;

public abstract class ScreenChoiceBindingBase extends e_2 {

    public final LinearLayout bothScreenLayout;
    public final LinearLayout lockScreenLayout;
    public final LinearLayout mainScreenLayout;
    public final RelativeLayout rootLayout;

    /**
     * Arguments run both, lock, main. Swapping two LinearLayouts still compiles but binds the
     * wrong view.
     */
    public ScreenChoiceBindingBase(Object obj, View view, LinearLayout bothScreenLayout, LinearLayout lockScreenLayout, LinearLayout mainScreenLayout, RelativeLayout rootLayout) {
        super(view, 0, obj);
        this.bothScreenLayout = bothScreenLayout;
        this.lockScreenLayout = lockScreenLayout;
        this.mainScreenLayout = mainScreenLayout;
        this.rootLayout = rootLayout;
    }
}
