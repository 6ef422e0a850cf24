package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.logbook.common.pro.ProStore;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks proStoreProvider again, so every new ProSubscriptionFragmentsProvider receives
 * whatever ProStore that provider returns at that moment.
 */
public final class ProSubscriptionFragmentsProvider_Factory implements d_2 {
  private final g_2 proStoreProvider;

  private ProSubscriptionFragmentsProvider_Factory(g_2 proStoreProvider) {
    this.proStoreProvider = proStoreProvider;
  }

  public static ProSubscriptionFragmentsProvider_Factory create(
      g_2 proStoreProvider) {
    return new ProSubscriptionFragmentsProvider_Factory(proStoreProvider);
  }

  public static ProSubscriptionFragmentsProvider newInstance(ProStore proStore) {
    return new ProSubscriptionFragmentsProvider(proStore);
  }

  @Override
  public ProSubscriptionFragmentsProvider get() {
    return newInstance((ProStore) proStoreProvider.get());
  }
}
