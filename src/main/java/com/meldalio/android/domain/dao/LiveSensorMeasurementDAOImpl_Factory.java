/*
 * Dagger factory for LiveSensorMeasurementDAOImpl: create stores a provider, and each get pulls a
 * DispatcherProvider from it and passes it to newInstance, so every call yields a new DAO rather
 * than a shared one.
 */
package com.meldalio.android.domain.dao;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveSensorMeasurementDAOImpl_Factory implements Factory {
  /**
   * Untyped; get casts its result to DispatcherProvider, so a provider of another type fails only
   * when get runs.
   */
  private final Provider dispatcherProvider;

  private LiveSensorMeasurementDAOImpl_Factory(Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveSensorMeasurementDAOImpl get() {
    return newInstance((DispatcherProvider) dispatcherProvider.get());
  }

  public static LiveSensorMeasurementDAOImpl_Factory create(
      Provider dispatcherProvider) {
    return new LiveSensorMeasurementDAOImpl_Factory(dispatcherProvider);
  }

  public static LiveSensorMeasurementDAOImpl newInstance(DispatcherProvider dispatcherProvider) {
    return new LiveSensorMeasurementDAOImpl(dispatcherProvider);
  }
}
