/*
 * Supplies TextViewValidator instances backed by an ErrorMarkerHandler. The factory keeps a
 * provider of that handler, and each get() resolves it and passes it to newInstance, which returns
 * a new validator.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextViewValidator_Factory implements Factory<TextViewValidator> {
  private final Provider<ErrorMarkerHandler> errorMarkerHandlerProvider;

  public TextViewValidator_Factory(Provider<ErrorMarkerHandler> errorMarkerHandlerProvider) {
    this.errorMarkerHandlerProvider = errorMarkerHandlerProvider;
  }

  @Override
  public TextViewValidator get() {
    // The handler is requested on every call and not held by the factory, so each validator gets
    // the instance supplied at that moment.
    return newInstance(errorMarkerHandlerProvider.get());
  }

  public static TextViewValidator_Factory create(
      Provider<ErrorMarkerHandler> errorMarkerHandlerProvider) {
    return new TextViewValidator_Factory(errorMarkerHandlerProvider);
  }

  /**
   * Builds the validator from a handler the caller already holds, bypassing the provider.
   */
  public static TextViewValidator newInstance(ErrorMarkerHandler errorMarkerHandler) {
    return new TextViewValidator(errorMarkerHandler);
  }
}
