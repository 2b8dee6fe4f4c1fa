// Stand-in for FingerprintIdentify's BaseFingerprint (com.wei.android.lib.fingerprintidentify, served by no registry): counts the tries and reports the outcome.
package com.wei.android.lib.fingerprintidentify.base;

import android.content.Context;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        /** A finger did not match; [availableTimes] tries are left. */
        void onNotMatch(int availableTimes);

        /** Identification ended without a match; [isDeviceLocked] after too many tries on the device. */
        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    public interface ExceptionListener {
        void onCatchException(Throwable exception);
    }

    protected final Context context;
    private final ExceptionListener exceptionListener;
    private IdentifyListener identifyListener;
    private boolean hardwareEnable;
    private boolean registeredFingerprint;
    private int maxAvailableTimes = 3;
    private int numberOfFailures;
    private boolean calledStartIdentify;
    private boolean canceledIdentify;

    protected BaseFingerprint(Context context, ExceptionListener exceptionListener) {
        this.context = context;
        this.exceptionListener = exceptionListener;
    }

    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        this.maxAvailableTimes = maxAvailableTimes;
        identifyListener = listener;
        calledStartIdentify = true;
        canceledIdentify = false;
        numberOfFailures = 0;
        doIdentify();
    }

    public void resumeIdentify() {
        if (calledStartIdentify && identifyListener != null && numberOfFailures < maxAvailableTimes) {
            canceledIdentify = false;
            doIdentify();
        }
    }

    public void cancelIdentify() {
        canceledIdentify = true;
        doCancelIdentify();
    }

    protected abstract void doIdentify();

    protected abstract void doCancelIdentify();

    /**
     * In this stub, onSucceed, onNotMatch and onFailed call the listener at once, on whatever
     * thread reports the result. FingerprintIdentify instead posts each listener call to the main
     * thread.
     */
    protected void onSucceed() {
        if (canceledIdentify) {
            return;
        }
        numberOfFailures = maxAvailableTimes;
        if (identifyListener != null) {
            identifyListener.onSucceed();
        }
        cancelIdentify();
    }

    protected void onNotMatch() {
        if (canceledIdentify) {
            return;
        }
        if (++numberOfFailures < maxAvailableTimes) {
            if (identifyListener != null) {
                identifyListener.onNotMatch(maxAvailableTimes - numberOfFailures);
            }
            return;
        }
        onFailed(false);
    }

    protected void onFailed(boolean isDeviceLocked) {
        if (canceledIdentify) {
            return;
        }
        boolean isStartFailed = isDeviceLocked && numberOfFailures == 0;
        numberOfFailures = maxAvailableTimes;
        if (identifyListener != null) {
            if (isStartFailed) {
                identifyListener.onStartFailedByDeviceLocked();
            } else {
                identifyListener.onFailed(isDeviceLocked);
            }
        }
        cancelIdentify();
    }

    protected void onCatchException(Throwable exception) {
        if (exceptionListener != null && exception != null) {
            exceptionListener.onCatchException(exception);
        }
    }

    public boolean isEnable() {
        return hardwareEnable && registeredFingerprint;
    }

    public boolean isHardwareEnable() {
        return hardwareEnable;
    }

    protected void setHardwareEnable(boolean hardwareEnable) {
        this.hardwareEnable = hardwareEnable;
    }

    public boolean isRegisteredFingerprint() {
        return registeredFingerprint;
    }

    protected void setRegisteredFingerprint(boolean registeredFingerprint) {
        this.registeredFingerprint = registeredFingerprint;
    }
}
