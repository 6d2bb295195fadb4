/*
 * Turns accelerometer events into shake callbacks. Each reading is converted to g, and its
 * magnitude is compared with the threshold. Jolts are counted within a time window that opens at
 * the first jolt, and the listener fires once the count reaches SHAKE_COUNT. The count and window
 * start are kept in fields, so one instance should serve one sensor registration.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

/**
 * Accelerometer listener that reports a shake: a few strong jolts within half a second.
 */
public class ShakeDetector implements SensorEventListener {

    public interface Listener {
        void onShakeDetected();
    }

    /** Acceleration, in g without gravity, that counts as a jolt. */
    public static final float SHAKE_THRESHOLD_G = 2.2f;
    /**
     * The window is counted from the first jolt, not from the most recent one.
     */
    public static final long SHAKE_WINDOW_MS = 500L;
    public static final int SHAKE_COUNT = 3;

    @NonNull
    public final Listener listener;
    public long firstJoltTime;
    public int joltCount;

    public ShakeDetector(@NonNull Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from other sensor types are ignored. An event without a sensor object is still
        // processed.
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // For example, a reading of (20, 10, 5) m/s² gives about (2.04, 1.02, 0.51) g and a
        // magnitude near 2.34, which is over 2.2 and counts as a jolt.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce < SHAKE_THRESHOLD_G) {
            return;
        }
        long now = System.currentTimeMillis();
        // A jolt that arrives more than 500 ms after the window opened starts a new window. For
        // example, jolts at 0 and 600 ms leave the count at 1, with the window now starting at
        // 600.
        if (joltCount == 0 || now - firstJoltTime > SHAKE_WINDOW_MS) {
            firstJoltTime = now;
            joltCount = 0;
        }
        joltCount++;
        if (joltCount >= SHAKE_COUNT) {
            // Reset before the callback, so the next jolt starts a fresh window and one shake
            // never fires twice. Jolts at 0, 200 and 450 ms fire the listener once.
            joltCount = 0;
            listener.onShakeDetected();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
