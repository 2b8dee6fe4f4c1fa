// Stand-in for FingerprintIdentify (com.wei.android.lib.fingerprintidentify, served by no registry): identification through the platform FingerprintManager.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * The init method only ever builds the platform FingerprintManager wrapper, whatever
 * setSupportAndroidL received. The library itself also tries the vendor fingerprint SDKs of
 * Android 5 devices when that flag is set and the platform sensor gives no usable fingerprint.
 */
public class FingerprintIdentify {
    protected final Context context;
    protected BaseFingerprint.ExceptionListener exceptionListener;
    protected boolean supportAndroidL;
    protected BaseFingerprint fingerprint;

    public FingerprintIdentify(Context context) {
        this.context = context;
    }

    /** Vendor fingerprint APIs of Android 5 devices; this platform-only build has none, so the flag is kept only. */
    public void setSupportAndroidL(boolean supportAndroidL) {
        this.supportAndroidL = supportAndroidL;
    }

    public void setExceptionListener(BaseFingerprint.ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    public void init() {
        fingerprint = new AndroidFingerprint(context, exceptionListener);
    }

    public boolean isFingerprintEnable() {
        return fingerprint != null && fingerprint.isEnable();
    }

    public boolean isHardwareEnable() {
        return fingerprint != null && fingerprint.isHardwareEnable();
    }

    public boolean isRegisteredFingerprint() {
        return fingerprint != null && fingerprint.isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (isFingerprintEnable()) {
            fingerprint.startIdentify(maxAvailableTimes, listener);
        }
    }

    public void cancelIdentify() {
        if (fingerprint != null) {
            fingerprint.cancelIdentify();
        }
    }

    public void resumeIdentify() {
        if (isFingerprintEnable()) {
            fingerprint.resumeIdentify();
        }
    }

    /** The platform sensor (Android 6+). */
    private static final class AndroidFingerprint extends BaseFingerprint {
        private FingerprintManager manager;
        private CancellationSignal cancellationSignal;

        AndroidFingerprint(Context context, ExceptionListener exceptionListener) {
            super(context, exceptionListener);
            try {
                manager = context.getSystemService(FingerprintManager.class);
                setHardwareEnable(manager != null && manager.isHardwareDetected());
                setRegisteredFingerprint(manager != null && manager.hasEnrolledFingerprints());
            } catch (Throwable e) {
                onCatchException(e);
            }
        }

        @Override
        protected void doIdentify() {
            try {
                cancellationSignal = new CancellationSignal();
                manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        onSucceed();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        onNotMatch();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            onFailed(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                                    || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                        }
                    }
                }, null);
            } catch (Throwable e) {
                onCatchException(e);
                onFailed(false);
            }
        }

        @Override
        protected void doCancelIdentify() {
            try {
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
            } catch (Throwable e) {
                onCatchException(e);
            }
        }
    }
}
