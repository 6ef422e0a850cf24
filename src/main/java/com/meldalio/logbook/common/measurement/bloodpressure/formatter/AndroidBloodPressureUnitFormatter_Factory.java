/*
 * Supplies AndroidBloodPressureUnitFormatter objects built from a ResourceProvider: get() fetches
 * it from the stored Provider and hands it to newInstance(), which runs the constructor, so each
 * get() yields a new formatter.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidBloodPressureUnitFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private AndroidBloodPressureUnitFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Only stores the Provider; nothing is fetched until get() runs.
   */
  public static AndroidBloodPressureUnitFormatter_Factory create(
      Provider resourceProvider) {
    return new AndroidBloodPressureUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Bypasses the Provider entirely, for callers that already hold a ResourceProvider.
   */
  public static AndroidBloodPressureUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidBloodPressureUnitFormatter(resourceProvider);
  }

  @Override
  public AndroidBloodPressureUnitFormatter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
