package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for an intruder list item. In IntruderItemBinding, iconView is iv_intruder and timeText is
 * tv_time.
 */
public abstract class IntruderItemBase extends androidx.databinding.e_2 {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final TextView timeText;

    public IntruderItemBase(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView iconView, TextView timeText) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.timeText = timeText;
    }
}
