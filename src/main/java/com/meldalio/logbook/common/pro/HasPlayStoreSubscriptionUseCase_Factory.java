package com.meldalio.logbook.common.pro;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new use case from the current ProStore. A provider value of another type
 * throws ClassCastException.
 */
public final class HasPlayStoreSubscriptionUseCase_Factory implements d_2 {
  private final g_2 proStoreProvider;

  private HasPlayStoreSubscriptionUseCase_Factory(g_2 proStoreProvider) {
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public HasPlayStoreSubscriptionUseCase get() {
    return newInstance((ProStore) proStoreProvider.get());
  }

  public static HasPlayStoreSubscriptionUseCase_Factory create(
      g_2 proStoreProvider) {
    return new HasPlayStoreSubscriptionUseCase_Factory(proStoreProvider);
  }

  public static HasPlayStoreSubscriptionUseCase newInstance(ProStore proStore) {
    return new HasPlayStoreSubscriptionUseCase(proStore);
  }
}
