/*
 * Supplies HomeUsageUpdater objects to Dagger from three providers: a UserTherapyDeviceStore and
 * the two use cases that update the home warning state and the home usage. The constructor only
 * stores the providers, and nothing is resolved until get() is called. get() then takes one value
 * from each provider and forwards them to newInstance, which calls the HomeUsageUpdater
 * constructor, so each get() builds a new updater. create is a static wrapper around the
 * constructor.
 */
package com.meldalio.logbook.feature.home.logic.usage;

import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUsageUpdater_Factory implements Factory<HomeUsageUpdater> {
  /**
   * Held unresolved, so creating the factory does not require a device store to exist yet.
   */
  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider;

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
    // Java evaluates arguments left to right, so the device store is obtained before either use
    // case. If a provider throws, the providers after it are not asked and no updater is built.
    return newInstance(userTherapyDeviceStoreProvider.get(), updateCgmToBgmWarningStateUseCaseProvider.get(), updateHomeUsageUseCaseProvider.get());
  }

  public static HomeUsageUpdater_Factory create(
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider,
      Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider) {
    return new HomeUsageUpdater_Factory(userTherapyDeviceStoreProvider, updateCgmToBgmWarningStateUseCaseProvider, updateHomeUsageUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies in constructor order, so a caller can build an updater
   * without any Provider.
   */
  public static HomeUsageUpdater newInstance(UserTherapyDeviceStore userTherapyDeviceStore,
      UpdateCgmToBgmWarningStateUseCase updateCgmToBgmWarningStateUseCase,
      UpdateHomeUsageUseCase updateHomeUsageUseCase) {
    return new HomeUsageUpdater(userTherapyDeviceStore, updateCgmToBgmWarningStateUseCase, updateHomeUsageUseCase);
  }
}
