/*
 * Dagger factory that builds a ParseSensorMeasurementsUseCase from a DispatcherProvider. get
 * resolves the provider on each call and passes the result to newInstance, so every call yields a
 * new use case, while create only wraps the provider.
 */
package com.meldalio.android.sync;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseSensorMeasurementsUseCase_Factory implements Factory<ParseSensorMeasurementsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ParseSensorMeasurementsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ParseSensorMeasurementsUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ParseSensorMeasurementsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ParseSensorMeasurementsUseCase_Factory(dispatcherProvider);
  }

  /**
   * Builds the use case directly from an already resolved dispatcher provider, without going
   * through a Provider.
   */
  public static ParseSensorMeasurementsUseCase newInstance(DispatcherProvider dispatcherProvider) {
    return new ParseSensorMeasurementsUseCase(dispatcherProvider);
  }
}
