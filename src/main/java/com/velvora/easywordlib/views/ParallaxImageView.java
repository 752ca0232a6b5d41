/*
 * ImageView that shifts slightly as the device tilts, driven by the accelerometer. The image is
 * enlarged by twice the shift fraction, so moving it never shows an edge. Translation only changes
 * between registerSensorManager and unregisterSensorManager, and unregistering puts it back at the
 * centre.
 */
package com.velvora.easywordlib.views;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 随手机倾斜轻微移动的背景图；在 onResume/onPause 里注册和注销传感器
 */
public class ParallaxImageView extends ImageView implements SensorEventListener {
	/**
	 * The largest shift as a fraction of the view's size in each direction.
	 */
	private static final float INTENSITY = 0.05f;
	private final SensorManager sensorManager;

	public ParallaxImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// Scaling by 1.1 around the default centre pivot adds 5% on each side, which matches the
		// largest 5% shift.
		setScaleX(1 + 2 * INTENSITY);
		setScaleY(1 + 2 * INTENSITY);
	}

	public void registerSensorManager() {
		// With no sensor service or no accelerometer, registration is skipped and the image stays
		// still.
		Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void unregisterSensorManager() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
		// Resets the position so a paused screen does not keep a tilted offset.
		setTranslationX(0);
		setTranslationY(0);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Divides by gravity and clamps to [-1, 1], so a full 90° tilt gives the maximum shift.
		float x = Math.max(-1, Math.min(1, event.values[0] / SensorManager.GRAVITY_EARTH));
		float y = Math.max(-1, Math.min(1, event.values[1] / SensorManager.GRAVITY_EARTH));
		// Moves against the x reading; e.g. 4.9 on a 400 px wide view gives 0.5 and a shift of -10
		// px.
		setTranslationX(-x * INTENSITY * getWidth());
		setTranslationY(y * INTENSITY * getHeight());
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
