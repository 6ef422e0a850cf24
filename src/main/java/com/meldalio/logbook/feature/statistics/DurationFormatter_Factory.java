package com.meldalio.logbook.feature.statistics;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new DurationFormatter from two providers. No instance is cached.
 */
public final class DurationFormatter_Factory implements d_2 {
  private final g_2 therapyConfigurationProvider;

  private final g_2 resourceProvider;

  /**
   * Both parameters have type g_2, so swapping them compiles but throws ClassCastException at
   * get().
   */
  private DurationFormatter_Factory(
      g_2 therapyConfigurationProvider,
      g_2 resourceProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DurationFormatter get() {
    // The providers are read in constructor order and cast to the types DurationFormatter takes.
    return newInstance((TherapyConfigurationProvider) therapyConfigurationProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static DurationFormatter_Factory create(
      g_2 therapyConfigurationProvider,
      g_2 resourceProvider) {
    return new DurationFormatter_Factory(therapyConfigurationProvider, resourceProvider);
  }

  public static DurationFormatter newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      ResourceProvider resourceProvider) {
    return new DurationFormatter(therapyConfigurationProvider, resourceProvider);
  }
}
