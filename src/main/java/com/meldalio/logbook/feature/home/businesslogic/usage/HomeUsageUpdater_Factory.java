/*
 * Supplies HomeUsageUpdater instances to Dagger by holding one Provider per constructor
 * dependency. Callers either obtain a factory through create and call get, which resolves the
 * three providers in constructor order, or call newInstance directly with dependencies already in
 * hand. The factory keeps no state beyond the three providers set in its constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUsageUpdater_Factory implements Factory<HomeUsageUpdater> {
  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<UpdateCgmToBgmWarningStateUseCase>
      updateCgmToBgmWarningStateUseCaseProvider;

  private final Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider;

  public HomeUsageUpdater_Factory(Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider,
      Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider) {
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.updateCgmToBgmWarningStateUseCaseProvider = updateCgmToBgmWarningStateUseCaseProvider;
    this.updateHomeUsageUseCaseProvider = updateHomeUsageUseCaseProvider;
  }

  @Override
  public HomeUsageUpdater get() {
    // Each get call asks all three providers again, so whether the device store and use cases are
    // shared between updaters depends on the providers' own scoping, not on this factory.
    return newInstance(userTherapyDeviceStoreProvider.get(), updateCgmToBgmWarningStateUseCaseProvider.get(), updateHomeUsageUseCaseProvider.get());
  }

  public static HomeUsageUpdater_Factory create(
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider,
      Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider) {
    return new HomeUsageUpdater_Factory(userTherapyDeviceStoreProvider, updateCgmToBgmWarningStateUseCaseProvider, updateHomeUsageUseCaseProvider);
  }

  /**
   * Used by get and callable without providers; the argument order must match the HomeUsageUpdater
   * constructor.
   */
  public static HomeUsageUpdater newInstance(
      UserTherapyDeviceStore userTherapyDeviceStore,
      UpdateCgmToBgmWarningStateUseCase updateCgmToBgmWarningStateUseCase,
      UpdateHomeUsageUseCase updateHomeUsageUseCase) {
    return new HomeUsageUpdater(userTherapyDeviceStore, updateCgmToBgmWarningStateUseCase, updateHomeUsageUseCase);
  }
}
