package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintRootBase extends androidx.databinding.e_2 {

    public final ConstraintLayout root;

    /**
     * root1 is stored in the field root. The untyped View root goes only to the superclass.
     */
    public ConstraintRootBase(Object bindingComponent, View root, ConstraintLayout root1) {
        super(root, 0, bindingComponent);
        this.root = root1;
    }
}
