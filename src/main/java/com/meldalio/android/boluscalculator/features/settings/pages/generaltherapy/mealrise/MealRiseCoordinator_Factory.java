/*
 * Supplies MealRiseCoordinator objects to Dagger through one shared factory that holds no state.
 * Both get and newInstance build a new coordinator with no arguments.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise;

import dagger.internal.Factory;

public final class MealRiseCoordinator_Factory implements Factory<MealRiseCoordinator> {
  @Override
  public MealRiseCoordinator get() {
    return newInstance();
  }

  public static MealRiseCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealRiseCoordinator newInstance() {
    return new MealRiseCoordinator();
  }

  public static final class InstanceHolder {
    static final MealRiseCoordinator_Factory INSTANCE = new MealRiseCoordinator_Factory();

    private InstanceHolder() {}
  }
}
