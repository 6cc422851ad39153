/*
 * Turns sensor readings into a heading in degrees and delivers it through OnSensorChange.
 * registListener subscribes one shared listener to the game rotation vector, accelerometer and
 * magnetic field sensors. Accelerometer and magnetometer samples are low-pass filtered; once each
 * has arrived since the last computation, they yield a rotation matrix whose azimuth goes to
 * onEleChange. Each game rotation event yields a separate azimuth for onGameChange. Both paths
 * overwrite the same rotationMatrix and remappedMatrix and remap them by faceType, which the
 * accelerometer path picks from the smoothed Z reading. Set the callback before registering, and
 * call upnRegistListener to stop updates.
 */
package com.valtedor.fortune.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorListenerManager {
    /**
     * Weight kept from the previous value: each new sample contributes 1 − 0.97 = 3%, so readings
     * settle slowly and jitter is damped.
     */
    private final float alpha = 0.97f;
    private float[] rota = new float[3];
    private int faceType = 0; //设备朝向类型，决定坐标系的重映射方式（0-3）
    private final SensorManager sensorManager;
    private OnSensorChange onSensorChange;
    private final float[] accelerometerValues = new float[3];
    private final float[] magneticValues = new float[3];
    private final float[] rotationMatrix = new float[9];
    private final float[] remappedMatrix = new float[9];
    private final float[] values = new float[3];
    /**
     * Set when a new accelerometer or magnetometer sample has been filtered; both must be true
     * before a heading is computed, and then both are cleared.
     */
    private boolean isAcc = false;
    private boolean isMag = false;
    /**
     * Low-pass filtered Z acceleration, used only to pick faceType. It starts at 0, so the first
     * readings fall in the middle band.
     */
    private double smoothedZ;
    private Sensor acclerometerSensor;
    private Sensor maneticfieldSensor;
    private Sensor gameRotationSensor;

    public SensorListenerManager(Context mContext) {
        this.sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnSensorChange(OnSensorChange onSensorChange) {
        this.onSensorChange = onSensorChange;
    }

    public void registListener() {
        gameRotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        // 50000 is a sampling period in microseconds, a requested rate of about 20 events per
        // second.
        sensorManager.registerListener(sensorListener, gameRotationSensor, 50000);
        acclerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, acclerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        maneticfieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(sensorListener, maneticfieldSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * 注销传感器监听
     */
    public void upnRegistListener() {
        // Removes this listener from every sensor it was registered with.
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * 配置设备的角度
     */
    private void configureDeviceAngle() {
        // A faceType outside the listed cases leaves remappedMatrix as the previous call left it.
        switch (faceType) {
            case 0:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, remappedMatrix);
                break;
            case 1:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix);
                break;
            case 2:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_Z, SensorManager.AXIS_MINUS_Y, remappedMatrix);
                break;
            case 3:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_Z, remappedMatrix);
                break;
        }
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Exponential smoothing: new = 0.97 × old + 0.03 × sample. The arrays start at
                // zero, so early values lag the true reading.
                accelerometerValues[0] = accelerometerValues[0] * alpha + sensorEvent.values[0] * (1 - alpha);
                accelerometerValues[1] = accelerometerValues[1] * alpha + sensorEvent.values[1] * (1 - alpha);
                accelerometerValues[2] = accelerometerValues[2] * alpha + sensorEvent.values[2] * (1 - alpha);
                isAcc = true;
                smoothedZ = smoothedZ * alpha + sensorEvent.values[2] * (1 - alpha);
                // Thresholds in m/s²: above 7 gives 0, from −9.5 to 7 gives 1, below −9.5 gives 2.
                // Starting from 0 with a steady 9.8 reading, smoothedZ first passes 7 on the 42nd
                // sample (9.8 × (1 − 0.97^42) ≈ 7.07).
                if (smoothedZ > 7) {
                    faceType = 0;
                } else if (smoothedZ >= -9.5) {
                    faceType = 1;
                } else {
                    faceType = 2;
                }
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] = magneticValues[0] * alpha + sensorEvent.values[0] * (1 - alpha);
                magneticValues[1] = magneticValues[1] * alpha + sensorEvent.values[1] * (1 - alpha);
                magneticValues[2] = magneticValues[2] * alpha + sensorEvent.values[2] * (1 - alpha);
                isMag = true;
            }
            if (isAcc && isMag) {
                // Clearing the flags first means the next heading needs a fresh sample from both
                // sensors, even when getRotationMatrix fails below.
                isAcc = false;
                isMag = false;
                // getRotationMatrix returns false for unusable input, such as near free fall; no
                // heading is reported for that pair.
                if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) {
                    //传感器坐标系转化为世界坐标系
                    configureDeviceAngle();
                    SensorManager.getOrientation(remappedMatrix, values);
                    // getOrientation gives the azimuth in radians within [−π, π]. Adding 360 and
                    // taking the remainder maps −90° to 270°, keeping results in [0, 360).
                    float angle = ((float) Math.toDegrees(values[0]) + 360.0f) % 360.0f;
                    if (onSensorChange != null) {
                        onSensorChange.onEleChange(angle);
                    }
                }
            }
            // This check runs independently of the branches above. Game rotation events never set
            // isAcc or isMag, so they never trigger the heading computation.
            if (sensorEvent.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
                //游戏旋转向量传感器 GameRotationVector
                rota = sensorEvent.values;
                // This local array shadows the values field, so this path leaves the accelerometer
                // path's output untouched.
                float[] values = new float[3];
                // Reuses rotationMatrix and remappedMatrix, so the faceType last chosen by the
                // accelerometer also orients this result.
                SensorManager.getRotationMatrixFromVector(rotationMatrix, rota);
                configureDeviceAngle();
                SensorManager.getOrientation(remappedMatrix, values);
                float angle = (float) (Math.toDegrees(values[0]) + 360.0) % 360.0f;
                if (onSensorChange != null) {
                    onSensorChange.onGameChange(angle);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    /**
     * Receives headings in degrees within [0, 360): onEleChange from accelerometer plus
     * magnetometer, onGameChange from the game rotation vector.
     */
    public interface OnSensorChange {
        public void onEleChange(float angle);

        public void onGameChange(float angle);
    }
}
