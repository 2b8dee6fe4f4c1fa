// Stand-in for PinLockView (com.andrognito.pinlockview, served by no registry): a 0-9 keypad with delete that reports each change and the whole PIN.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PinLockView extends LinearLayout {
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "<"}};

    private int pinLength = 4;
    private String pin = "";
    private int textColor = Color.WHITE;
    private Drawable buttonBackgroundDrawable;
    private IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;
    private final List<TextView> numberKeys = new ArrayList<>();
    private final ImageView deleteKey;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes; the library sets PIN length, key text colour and
        // size, key spacing, and key and delete drawables from them.
        super(context, attrs);
        setOrientation(VERTICAL);
        int keySize = Math.round(64 * getResources().getDisplayMetrics().density);
        ImageView delete = null;
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            line.setGravity(Gravity.CENTER);
            for (String key : row) {
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
                if (key.equals("<")) {
                    delete = new ImageView(context);
                    delete.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // the framework's delete-key icon until the app sets its own
                    delete.setImageResource(android.R.drawable.ic_input_delete);
                    delete.setOnClickListener(v -> deleteDigit());
                    delete.setOnLongClickListener(v -> {
                        resetPinLockView();
                        if (pinLockListener != null) {
                            pinLockListener.onEmpty();
                        }
                        return true;
                    });
                    line.addView(delete, params);
                } else {
                    TextView button = new TextView(context);
                    button.setGravity(Gravity.CENTER);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                    button.setTextColor(textColor);
                    button.setText(key);
                    if (!key.isEmpty()) {
                        button.setOnClickListener(v -> addDigit(key));
                        numberKeys.add(button);
                    }
                    line.addView(button, params);
                }
            }
            // rows of 64dp, sharing what is left when less height is given
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, keySize, 1f));
        }
        deleteKey = delete;
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        for (TextView key : numberKeys) {
            key.setTextColor(textColor);
        }
    }

    public Drawable getButtonBackgroundDrawable() {
        return buttonBackgroundDrawable;
    }

    /** Each number key gets its own copy of the drawable. */
    public void setButtonBackgroundDrawable(Drawable buttonBackgroundDrawable) {
        this.buttonBackgroundDrawable = buttonBackgroundDrawable;
        for (TextView key : numberKeys) {
            Drawable copy = null;
            if (buttonBackgroundDrawable != null) {
                Drawable.ConstantState state = buttonBackgroundDrawable.getConstantState();
                copy = state != null ? state.newDrawable(getResources()).mutate() : buttonBackgroundDrawable;
            }
            key.setBackground(copy);
        }
    }

    public void setDeleteButtonDrawable(Drawable deleteButtonDrawable) {
        deleteKey.setImageDrawable(deleteButtonDrawable);
    }

    public boolean isIndicatorDotsAttached() {
        return indicatorDots != null;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
        indicatorDots.updateDot(pin.length());
    }

    /** Clears the digits typed so far. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    private void addDigit(String digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin = pin + digit;
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener != null) {
            if (pin.length() == pinLength) {
                pinLockListener.onComplete(pin);
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }

    private void deleteDigit() {
        if (!pin.isEmpty()) {
            pin = pin.substring(0, pin.length() - 1);
            if (indicatorDots != null) {
                indicatorDots.updateDot(pin.length());
            }
        }
        if (pinLockListener != null) {
            if (pin.isEmpty()) {
                pinLockListener.onEmpty();
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }
}
