package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

/**
 * Binding whose only exposed view is adFrame.
 */
public abstract class AdBindingBase extends e_2 {

    public final FrameLayout adFrame;

    public AdBindingBase(Object obj, View view, FrameLayout adFrame) {
        super(view, 0, obj);
        this.adFrame = adFrame;
    }
}
