/*
 * Builds a ConsentWebUrlProvider from a single BackendStore provider. get() reads the store and
 * forwards it through newInstance to the constructor, giving a new object on each call.
 */
package com.meldalio.logbook.common.consent;

import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentWebUrlProvider_Factory implements Factory<ConsentWebUrlProvider> {
  private final Provider<BackendStore> backendStoreProvider;

  private ConsentWebUrlProvider_Factory(Provider<BackendStore> backendStoreProvider) {
    this.backendStoreProvider = backendStoreProvider;
  }

  @Override
  public ConsentWebUrlProvider get() {
    return newInstance(backendStoreProvider.get());
  }

  public static ConsentWebUrlProvider_Factory create(
      Provider<BackendStore> backendStoreProvider) {
    return new ConsentWebUrlProvider_Factory(backendStoreProvider);
  }

  /**
   * Direct construction path that takes a BackendStore value instead of a provider.
   */
  public static ConsentWebUrlProvider newInstance(BackendStore backendStore) {
    return new ConsentWebUrlProvider(backendStore);
  }
}
