package com.valtedor.fortune.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects a shake of the device with the accelerometer and tells the listener. Listening starts on creation
 * and ends with {@link #stop()}.
 */
public class SensorManagerHelper implements SensorEventListener {

    /** Speed (a scaled change of acceleration per time) above which a movement counts as a shake. */
    private static final int SPEED_SHRESHOLD = 5000;
    /** Minimum time between two samples, in milliseconds. */
    private static final int UPTATE_INTERVAL_TIME = 50;

    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;
    private SensorManager sensorManager;

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    /** Stops listening to the accelerometer. */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - lastUpdateTime;
        if (interval < UPTATE_INTERVAL_TIME) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (lastUpdateTime == 0) {
            // first sample: nothing to compare with yet
            lastUpdateTime = now;
            lastX = x;
            lastY = y;
            lastZ = z;
            return;
        }
        lastUpdateTime = now;
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Hears shakes. */
    public interface OnShakeListener {
        void onShake();
    }
}
