package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBaseBinding extends e_2 {

    public final FrameLayout frameContainer;

    public final ImageView ivIcon;

    public final RecyclerView rvList;

    /**
     * Three view references of distinct types, assigned once; swapping arguments here fails to
     * compile rather than miswiring.
     */
    public RecyclerFrameBaseBinding(Object _bindingComponent, View _root,
        FrameLayout frameContainer, ImageView ivIcon, RecyclerView rvList) {
        super(_root, 0, _bindingComponent);
        this.frameContainer = frameContainer;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
    }
}
