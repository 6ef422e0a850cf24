/*
 * Lets Dagger build ProSubscriptionFragmentsProvider objects: the factory keeps a ProStore
 * provider, and each get() pulls a ProStore from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.integration.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.logbook.common.pro.ProStore;

public final class ProSubscriptionFragmentsProvider_Factory implements Factory<ProSubscriptionFragmentsProvider> {
  private final Provider<ProStore> proStoreProvider;

  public ProSubscriptionFragmentsProvider_Factory(Provider<ProStore> proStoreProvider) {
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public ProSubscriptionFragmentsProvider get() {
    // The ProStore is fetched on every call, so whether it is shared depends on how that provider
    // behaves.
    return newInstance(proStoreProvider.get());
  }

  public static ProSubscriptionFragmentsProvider_Factory create(
      Provider<ProStore> proStoreProvider) {
    return new ProSubscriptionFragmentsProvider_Factory(proStoreProvider);
  }

  public static ProSubscriptionFragmentsProvider newInstance(ProStore proStore) {
    return new ProSubscriptionFragmentsProvider(proStore);
  }
}
