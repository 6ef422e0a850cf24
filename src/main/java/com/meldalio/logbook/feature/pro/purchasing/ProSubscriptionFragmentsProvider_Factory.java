/*
 * Builds ProSubscriptionFragmentsProvider objects for Dagger: create() stores a provider of
 * ProStore, and each get() call resolves it once and hands it to newInstance(), which invokes the
 * constructor.
 */
package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProSubscriptionFragmentsProvider_Factory implements Factory {
  private final Provider proStoreProvider;

  private ProSubscriptionFragmentsProvider_Factory(Provider proStoreProvider) {
    this.proStoreProvider = proStoreProvider;
  }

  public static ProSubscriptionFragmentsProvider_Factory create(
      Provider proStoreProvider) {
    return new ProSubscriptionFragmentsProvider_Factory(proStoreProvider);
  }

  public static ProSubscriptionFragmentsProvider newInstance(ProStore proStore) {
    return new ProSubscriptionFragmentsProvider(proStore);
  }

  @Override
  public ProSubscriptionFragmentsProvider get() {
    // The store is resolved on every get() call rather than in the constructor, so it is fetched
    // only when an instance is requested.
    return newInstance((ProStore) proStoreProvider.get());
  }
}
