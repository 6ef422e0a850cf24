/*
 * Supplies SpinnerValidator instances, each given an ErrorMarkerHandler. A provider of that
 * handler is stored at construction, and every get() resolves it and builds a new validator
 * through newInstance.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinnerValidator_Factory implements Factory<SpinnerValidator> {
  private final Provider<ErrorMarkerHandler> errorMarkerHandlerProvider;

  public SpinnerValidator_Factory(Provider<ErrorMarkerHandler> errorMarkerHandlerProvider) {
    this.errorMarkerHandlerProvider = errorMarkerHandlerProvider;
  }

  @Override
  public SpinnerValidator get() {
    // The handler is requested from the provider on each call, so every validator gets whatever
    // instance the binding yields at that time.
    return newInstance(errorMarkerHandlerProvider.get());
  }

  public static SpinnerValidator_Factory create(
      Provider<ErrorMarkerHandler> errorMarkerHandlerProvider) {
    return new SpinnerValidator_Factory(errorMarkerHandlerProvider);
  }

  /**
   * Builds the validator from a handler that is already resolved, with no provider involved.
   */
  public static SpinnerValidator newInstance(ErrorMarkerHandler errorMarkerHandler) {
    return new SpinnerValidator(errorMarkerHandler);
  }
}
