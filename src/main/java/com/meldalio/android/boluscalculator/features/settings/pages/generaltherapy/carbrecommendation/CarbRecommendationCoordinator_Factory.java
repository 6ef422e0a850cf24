/*
 * Provides CarbRecommendationCoordinator objects to Dagger; with no dependencies to resolve, get
 * just calls the no-argument constructor, giving a new coordinator on every call.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation;

import dagger.internal.Factory;

public final class CarbRecommendationCoordinator_Factory implements Factory<CarbRecommendationCoordinator> {
  @Override
  public CarbRecommendationCoordinator get() {
    return newInstance();
  }

  public static CarbRecommendationCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarbRecommendationCoordinator newInstance() {
    return new CarbRecommendationCoordinator();
  }

  /**
   * Initialised lazily on first access by create, and holds the one factory instance that every
   * caller shares.
   */
  public static final class InstanceHolder {
    static final CarbRecommendationCoordinator_Factory INSTANCE = new CarbRecommendationCoordinator_Factory();

    private InstanceHolder() {}
  }
}
