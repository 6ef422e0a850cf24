package com.meldalio.android.domain.dao;

import com.meldalio.async.coroutine.DispatcherProvider;

import zt.d_2;
import zt.g_2;

/**
 * get() builds a new DAO on every call, and the dispatcher source is queried again each time.
 */
public final class LiveSensorMeasurementDAOImpl_Factory implements d_2 {
  private final g_2 dispatcherProvider;

  private LiveSensorMeasurementDAOImpl_Factory(g_2 dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveSensorMeasurementDAOImpl get() {
    // A ClassCastException is thrown if the source yields anything but a DispatcherProvider.
    return newInstance((DispatcherProvider) dispatcherProvider.get());
  }

  public static LiveSensorMeasurementDAOImpl_Factory create(
      g_2 dispatcherProvider) {
    return new LiveSensorMeasurementDAOImpl_Factory(dispatcherProvider);
  }

  public static LiveSensorMeasurementDAOImpl newInstance(DispatcherProvider dispatcherProvider) {
    return new LiveSensorMeasurementDAOImpl(dispatcherProvider);
  }
}
