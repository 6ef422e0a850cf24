/*
 * Drives camera autofocus and restarts it when the accelerometer shows the device has moved. The
 * constructor registers for accelerometer events and starts a focus attempt. onAutoFocus records
 * the result in the view's focused flag. On success it takes the pending picture if the view is
 * waiting; on failure it retries unless stopped. onSensorChanged samples readings at most every
 * 200 ms and calls start() again when any axis shifts by more than 0.5 while focused. stop()
 * unregisters the listener, sets the stopped flag that ends retries and sensor handling, and
 * cancels focusing.
 */
package com.meldalio.android.camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meldalio.android.util.MLog;

/**
 * This class handles auto-focus events and polls accelerometer to deduce if a refocus should be
 * performed.
 */
final class AutofocusManager implements Camera.AutoFocusCallback, SensorEventListener {

  private static final String TAG = AutofocusManager.class.getSimpleName();

  private boolean sensorInitialized = false;
  private long lastCheck;
  private float lastX;
  private float lastY;
  private float lastZ;

  private SensorManager sensorManager;

  private final Camera camera;

  private boolean stopped = false;
  
  private CameraView view; 

  AutofocusManager(CameraView pView, Context context, Camera pCamera) {
    MLog.v(TAG,"ctor");
    this.view = pView;
    this.camera = pCamera;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL);
    start();
  }

  @Override
  public synchronized void onAutoFocus(boolean success, Camera theCamera) {
    MLog.v(TAG,"onAutoFocus: success:" + success);
    // view.focused is shared state that start() and onSensorChanged read to decide whether to
    // cancel focus or check for movement.
    view.focused = success;
    if (success) {
      if (view.waitForFocus) {
        MLog.v(TAG,"onAutoFocus - view.waitForFocus:" + view.waitForFocus);
        view.takeAPictureUsingSavedCallbacks();
      }
    }
    else if (!stopped) {
      start();
    }
  }

  synchronized void start() {
    MLog.v(TAG,"start");
    try {
      // Clearing focused before refocusing makes onSensorChanged skip movement checks until the
      // next successful focus.
      if (view.focused) {
        view.focused = false;
        camera.cancelAutoFocus();
      }
      camera.autoFocus(this);
    } catch (RuntimeException re) {
      MLog.w(TAG, "Unexpected exception while focusing, " + re.getMessage());
    }
  }

  synchronized void stop() {
    MLog.v(TAG,"stop");
    if (sensorManager != null) {
      sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
      sensorManager = null;
    }
    stopped = true;
    try {
      if (camera != null) {
        camera.cancelAutoFocus();
      }
    } catch (RuntimeException re) {
      MLog.w(TAG, "Unexpected exception while cancelling focusing: " + re.getMessage());
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (stopped) {
      return;
    }
    long newTime = System.currentTimeMillis();
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];
    // The first reading only seeds the baseline, so no delta is computed against zeroed fields.
    if (!sensorInitialized) {
      lastX = x;
      lastY = y;
      lastZ = z;
      lastCheck = newTime;
      sensorInitialized = true;
    }
    // check every 200ms
    if ((newTime - lastCheck) >= 200) {
      if (view.focused) {
        float deltaX = Math.abs(lastX - x);
        float deltaY = Math.abs(lastY - y);
        float deltaZ = Math.abs(lastZ - z);
        // For example, x moving from 9.8 to 9.1 gives deltaX 0.7, which is above 0.5 and triggers
        // a refocus.
        if (deltaX > 0.5 || deltaY > 0.5 || deltaZ > 0.5) {
          // need to refocus
          MLog.v(TAG,"   deltaX:" + deltaX 
              + ", deltaY:" + deltaY 
              + ", deltaZ:" + deltaZ);
          MLog.v(TAG,"calling start()");
          start();
        }
      }
      // The baseline is updated every window, even when not focused, so deltas compare consecutive
      // samples rather than the position at focus time.
      lastCheck = newTime;
      lastX = x;
      lastY = y;
      lastZ = z;
    }
  }


}
