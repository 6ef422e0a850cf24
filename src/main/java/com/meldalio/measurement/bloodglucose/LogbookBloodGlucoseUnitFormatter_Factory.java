/*
 * Builds LogbookBloodGlucoseUnitFormatter objects from a held Provider of ResourceProvider. get
 * asks that provider for a ResourceProvider and passes it to newInstance, while callers that
 * already hold a ResourceProvider can call newInstance directly.
 */
package com.meldalio.measurement.bloodglucose;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookBloodGlucoseUnitFormatter_Factory implements Factory<LogbookBloodGlucoseUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public LogbookBloodGlucoseUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LogbookBloodGlucoseUnitFormatter get() {
    // Each call yields a new formatter; whether they share one ResourceProvider depends on the
    // provider.
    return newInstance(resourceProvider.get());
  }

  public static LogbookBloodGlucoseUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new LogbookBloodGlucoseUnitFormatter_Factory(resourceProvider);
  }

  public static LogbookBloodGlucoseUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new LogbookBloodGlucoseUnitFormatter(resourceProvider);
  }
}
