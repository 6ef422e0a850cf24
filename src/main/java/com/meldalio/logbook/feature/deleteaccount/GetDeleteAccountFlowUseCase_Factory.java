/*
 * Builds GetDeleteAccountFlowUseCase objects from a bundle info store, a current time provider and
 * an enabled feature provider, each obtained through an injected javax.inject provider. The
 * constructor and create() store the providers unchanged. get() resolves all three on every call
 * before delegating to newInstance, which alone invokes the use case constructor.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.logbook.common.bundle.BundleInfoStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeleteAccountFlowUseCase_Factory implements Factory<GetDeleteAccountFlowUseCase> {
  private final Provider<BundleInfoStore> bundleInfoStoreProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public GetDeleteAccountFlowUseCase_Factory(Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.bundleInfoStoreProvider = bundleInfoStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  /**
   * Returns a new use case each time, and the time and feature dependencies are fetched again from
   * their providers on every call.
   */
  @Override
  public GetDeleteAccountFlowUseCase get() {
    return newInstance(bundleInfoStoreProvider.get(), currentTimeProvider.get(), enabledFeatureProvider.get());
  }

  public static GetDeleteAccountFlowUseCase_Factory create(
      Provider<BundleInfoStore> bundleInfoStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new GetDeleteAccountFlowUseCase_Factory(bundleInfoStoreProvider, currentTimeProvider, enabledFeatureProvider);
  }

  /**
   * For callers that already hold resolved dependencies; no provider lookup happens.
   */
  public static GetDeleteAccountFlowUseCase newInstance(BundleInfoStore bundleInfoStore,
      CurrentTimeProvider currentTimeProvider, EnabledFeatureProvider enabledFeatureProvider) {
    return new GetDeleteAccountFlowUseCase(bundleInfoStore, currentTimeProvider, enabledFeatureProvider);
  }
}
