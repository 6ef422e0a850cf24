/*
 * Builds a ManualViewModel around one AppManualShare dependency: get() pulls an AppManualShare
 * from the stored provider and passes it to newInstance, which calls the constructor, while
 * create() just wraps a provider in a new factory.
 */
package com.meldalio.logbook.common.usermanual;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualViewModel_Factory implements Factory<ManualViewModel> {
  private final Provider<AppManualShare> appManualShareProvider;

  public ManualViewModel_Factory(Provider<AppManualShare> appManualShareProvider) {
    this.appManualShareProvider = appManualShareProvider;
  }

  @Override
  public ManualViewModel get() {
    return newInstance(appManualShareProvider.get());
  }

  public static ManualViewModel_Factory create(Provider<AppManualShare> appManualShareProvider) {
    return new ManualViewModel_Factory(appManualShareProvider);
  }

  public static ManualViewModel newInstance(AppManualShare appManualShare) {
    return new ManualViewModel(appManualShare);
  }
}
