/*
 * Supplies HasPlayStoreSubscriptionUseCase objects built from a ProStore: get() resolves the
 * stored provider each time, and newInstance constructs a new use case around the result.
 */
package com.meldalio.logbook.common.pro;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasPlayStoreSubscriptionUseCase_Factory implements Factory {
  private final Provider proStoreProvider;

  private HasPlayStoreSubscriptionUseCase_Factory(Provider proStoreProvider) {
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public HasPlayStoreSubscriptionUseCase get() {
    // The raw provider returns Object, so a value that is not a ProStore fails this cast.
    return newInstance((ProStore) proStoreProvider.get());
  }

  public static HasPlayStoreSubscriptionUseCase_Factory create(
      Provider proStoreProvider) {
    return new HasPlayStoreSubscriptionUseCase_Factory(proStoreProvider);
  }

  public static HasPlayStoreSubscriptionUseCase newInstance(ProStore proStore) {
    return new HasPlayStoreSubscriptionUseCase(proStore);
  }
}
