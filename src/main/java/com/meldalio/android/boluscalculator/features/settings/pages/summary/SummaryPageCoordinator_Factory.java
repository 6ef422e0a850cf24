/*
 * Supplies SummaryPageCoordinator objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new coordinator on each call.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary;

import dagger.internal.Factory;

public final class SummaryPageCoordinator_Factory implements Factory<SummaryPageCoordinator> {
  @Override
  public SummaryPageCoordinator get() {
    return newInstance();
  }

  public static SummaryPageCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryPageCoordinator newInstance() {
    return new SummaryPageCoordinator();
  }

  /**
   * The nested holder builds the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final SummaryPageCoordinator_Factory INSTANCE = new SummaryPageCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
