/*
 * Produces DefaultBrazeConfigurationProvider objects by resolving a BackendStore from the provider
 * captured when the factory was built. Both get() and newInstance end in the same constructor
 * call.
 */
package com.meldalio.logbook.common.braze.android;

import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBrazeConfigurationProvider_Factory implements Factory<DefaultBrazeConfigurationProvider> {
  private final Provider<BackendStore> backendStoreProvider;

  public DefaultBrazeConfigurationProvider_Factory(Provider<BackendStore> backendStoreProvider) {
    this.backendStoreProvider = backendStoreProvider;
  }

  @Override
  public DefaultBrazeConfigurationProvider get() {
    // Asks the provider for a BackendStore on every call, so each result is a new object wrapping
    // whatever store the provider returns then.
    return newInstance(backendStoreProvider.get());
  }

  public static DefaultBrazeConfigurationProvider_Factory create(
      Provider<BackendStore> backendStoreProvider) {
    return new DefaultBrazeConfigurationProvider_Factory(backendStoreProvider);
  }

  /**
   * Lets callers that already hold a BackendStore build the configuration provider without going
   * through Dagger.
   */
  public static DefaultBrazeConfigurationProvider newInstance(BackendStore backendStore) {
    return new DefaultBrazeConfigurationProvider(backendStore);
  }
}
