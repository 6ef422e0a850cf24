package com.meldalio.logbook.common.time;

import com.meldalio.resources.tools.ResourceProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Each get() reads the resource provider again and returns a fresh DurationFormatter; nothing is
 * cached.
 */
public final class DurationFormatter_Factory implements Factory {
  private final Provider2 resourceProvider;

  private DurationFormatter_Factory(Provider2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DurationFormatter get() {
    // A provider holding another type throws ClassCastException here.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static DurationFormatter_Factory create(
      Provider2 resourceProvider) {
    return new DurationFormatter_Factory(resourceProvider);
  }

  public static DurationFormatter newInstance(ResourceProvider resourceProvider) {
    return new DurationFormatter(resourceProvider);
  }
}
