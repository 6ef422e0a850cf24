/*
 * Provides ShowManualUseCase objects to Dagger, each built around an AppManualShare taken from the
 * stored provider on every get() call. newInstance() skips the provider when the share object is
 * already in hand.
 */
package com.meldalio.logbook.common.usermanual;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowManualUseCase_Factory implements Factory<ShowManualUseCase> {
  private final Provider<AppManualShare> appManualShareProvider;

  public ShowManualUseCase_Factory(Provider<AppManualShare> appManualShareProvider) {
    this.appManualShareProvider = appManualShareProvider;
  }

  @Override
  public ShowManualUseCase get() {
    return newInstance(appManualShareProvider.get());
  }

  public static ShowManualUseCase_Factory create(
      Provider<AppManualShare> appManualShareProvider) {
    return new ShowManualUseCase_Factory(appManualShareProvider);
  }

  public static ShowManualUseCase newInstance(AppManualShare appManualShare) {
    return new ShowManualUseCase(appManualShare);
  }
}
