/*
 * Answers whether fingerprint sign-in can be used. It asks the platform FingerprintManager about
 * hardware and enrolled fingerprints, and reports false whenever the manager is missing or refuses
 * the call. It can also create the CancellationSignal used to stop a running scan.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;

/** Reads the device's fingerprint state through the platform FingerprintManager. */
@SuppressLint({"NewApi", "MissingPermission"})
public class FingerprintHelper {

    public final Context context;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    @Nullable
    public FingerprintManager getFingerprintManager() {
        // FingerprintManager exists only from API 23 (M), so on older devices the manager is null
        // and every check below reports false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public boolean isHardwareAvailable() {
        FingerprintManager manager = getFingerprintManager();
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager manager = getFingerprintManager();
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isFingerprintAvailable() {
        // Both conditions must hold: hardware alone, with no enrolled finger, is reported as
        // unavailable.
        return isHardwareAvailable() && hasEnrolledFingerprints();
    }

    public boolean isFingerprintUnavailable() {
        return !isFingerprintAvailable();
    }

    public CancellationSignal createCancellationSignal() {
        return new CancellationSignal();
    }
}
