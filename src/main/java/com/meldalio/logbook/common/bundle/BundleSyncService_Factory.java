/*
 * Supplies BundleSyncService objects to a Dagger graph by combining a BundleHttpService and a
 * BundleInfoStore, each read from its own provider on every get call and passed to newInstance.
 */
package com.meldalio.logbook.common.bundle;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class BundleSyncService_Factory implements Factory {
  private final Provider bundleHttpServiceProvider;

  private final Provider bundleInfoStoreProvider;

  public BundleSyncService_Factory(Provider bundleHttpServiceProvider,
      Provider bundleInfoStoreProvider) {
    this.bundleHttpServiceProvider = bundleHttpServiceProvider;
    this.bundleInfoStoreProvider = bundleInfoStoreProvider;
  }

  @Override
  public BundleSyncService get() {
    // A new service is built on each call; whether the two dependencies are shared between
    // services depends on how their providers are scoped.
    return newInstance((BundleHttpService) bundleHttpServiceProvider.get(), (BundleInfoStore) bundleInfoStoreProvider.get());
  }

  public static BundleSyncService_Factory create(Provider bundleHttpServiceProvider,
      Provider bundleInfoStoreProvider) {
    return new BundleSyncService_Factory(bundleHttpServiceProvider, bundleInfoStoreProvider);
  }

  public static BundleSyncService newInstance(BundleHttpService bundleHttpService,
      BundleInfoStore bundleInfoStore) {
    return new BundleSyncService(bundleHttpService, bundleInfoStore);
  }
}
