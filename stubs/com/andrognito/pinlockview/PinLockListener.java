// Stand-in for PinLockView's listener (com.andrognito.pinlockview, served by no registry).
package com.andrognito.pinlockview;

public interface PinLockListener {
    /** The PIN reached its full length. */
    void onComplete(String pin);

    /** All digits were deleted. */
    void onEmpty();

    /** A digit was added or deleted before the PIN was complete. */
    void onPinChange(int pinLength, String intermediatePin);
}
