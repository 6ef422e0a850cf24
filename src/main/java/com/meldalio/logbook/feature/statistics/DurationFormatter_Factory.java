/*
 * Dagger factory that builds a DurationFormatter from the therapy configuration provider and a
 * resource provider, both read again on every get().
 */
package com.meldalio.logbook.feature.statistics;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DurationFormatter_Factory implements Factory {
  private final Provider therapyConfigurationProvider;

  private final Provider resourceProvider;

  /**
   * Both parameters have type Provider, so swapping them compiles but throws ClassCastException at
   * get().
   */
  private DurationFormatter_Factory(
      Provider therapyConfigurationProvider,
      Provider resourceProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DurationFormatter get() {
    // Reads both providers in field order and returns a new formatter each call. If a provider
    // gives the wrong type, the cast throws here.
    return newInstance((TherapyConfigurationProvider) therapyConfigurationProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static DurationFormatter_Factory create(
      Provider therapyConfigurationProvider,
      Provider resourceProvider) {
    // The constructor is private, so callers obtain factories only through this method.
    return new DurationFormatter_Factory(therapyConfigurationProvider, resourceProvider);
  }

  public static DurationFormatter newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      ResourceProvider resourceProvider) {
    // Typed path for callers that already hold both dependencies. It skips the providers and their
    // casts.
    return new DurationFormatter(therapyConfigurationProvider, resourceProvider);
  }
}
