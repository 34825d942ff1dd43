// Stand-in for the component runtime's AccelerometerSensor, with what this app calls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The phone's accelerometer. It fires Shaking when the acceleration changes sharply from one
 * reading to the next. A non-visible component: it has no view.
 */
public class AccelerometerSensor implements Component, SensorEventListener {

    /** A change between two readings, in m/s², above which the phone counts as shaken. */
    private static final float SHAKE_THRESHOLD = 8f;

    private final Form form;
    private float[] lastReading;

    public AccelerometerSensor(ComponentContainer container) {
        this.form = container.$form();
        SensorManager sensors = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] reading = event.values.clone();
        if (lastReading != null) {
            float dx = reading[0] - lastReading[0];
            float dy = reading[1] - lastReading[1];
            float dz = reading[2] - lastReading[2];
            if (Math.sqrt(dx * dx + dy * dy + dz * dz) > SHAKE_THRESHOLD) {
                EventDispatcher.dispatchEvent(this, "Shaking");
            }
        }
        lastReading = reading;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
