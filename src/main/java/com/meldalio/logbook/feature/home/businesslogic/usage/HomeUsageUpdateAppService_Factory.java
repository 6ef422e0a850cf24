/*
 * Assembles HomeUsageUpdateAppService for Dagger from a therapy device store, two use cases and a
 * DispatcherProvider. The public constructor and create only store the four providers; nothing is
 * resolved until get, which pulls one value from each and hands them to newInstance. The two use
 * case types have their own factories in this package, UpdateCgmToBgmWarningStateUseCase_Factory
 * and UpdateHomeUsageUseCase_Factory.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUsageUpdateAppService_Factory implements Factory<HomeUsageUpdateAppService> {
  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider;

  private final Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider;

  /**
   * Despite the name, this is a Provider of DispatcherProvider; get unwraps only the outer layer,
   * so the service receives the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public HomeUsageUpdateAppService_Factory(
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider,
      Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.updateCgmToBgmWarningStateUseCaseProvider = updateCgmToBgmWarningStateUseCaseProvider;
    this.updateHomeUsageUseCaseProvider = updateHomeUsageUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeUsageUpdateAppService get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order;
    // a new service is built on every call, since nothing here caches it.
    return newInstance(userTherapyDeviceStoreProvider.get(), updateCgmToBgmWarningStateUseCaseProvider.get(), updateHomeUsageUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static HomeUsageUpdateAppService_Factory create(
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<UpdateCgmToBgmWarningStateUseCase> updateCgmToBgmWarningStateUseCaseProvider,
      Provider<UpdateHomeUsageUseCase> updateHomeUsageUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new HomeUsageUpdateAppService_Factory(userTherapyDeviceStoreProvider, updateCgmToBgmWarningStateUseCaseProvider, updateHomeUsageUseCaseProvider, dispatcherProvider);
  }

  /**
   * Static path for callers already holding all four dependencies; argument order matches the
   * service constructor.
   */
  public static HomeUsageUpdateAppService newInstance(
      UserTherapyDeviceStore userTherapyDeviceStore,
      UpdateCgmToBgmWarningStateUseCase updateCgmToBgmWarningStateUseCase,
      UpdateHomeUsageUseCase updateHomeUsageUseCase, DispatcherProvider dispatcherProvider) {
    return new HomeUsageUpdateAppService(userTherapyDeviceStore, updateCgmToBgmWarningStateUseCase, updateHomeUsageUseCase, dispatcherProvider);
  }
}
