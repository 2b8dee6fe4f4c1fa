// Stand-in for PinLockView's IndicatorDots (com.andrognito.pinlockview, served by no registry): one dot per PIN digit, filled as digits are typed.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    private int pinLength;
    private int filledCount;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes and draws fixed white circles; the library reads dot
        // diameter, spacing, filled and empty backgrounds and indicator type from them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPinLength(4);
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(12 * density);
        int margin = Math.round(6 * density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        updateDot(Math.min(filledCount, pinLength));
    }

    /** Fills the first [length] dots and empties the rest. */
    public void updateDot(int length) {
        filledCount = length;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setStroke(Math.round(density), Color.WHITE);
            circle.setColor(i < length ? Color.WHITE : Color.TRANSPARENT);
            getChildAt(i).setBackground(circle);
        }
    }
}
