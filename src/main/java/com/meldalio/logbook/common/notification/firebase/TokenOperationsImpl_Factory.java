/*
 * Builds TokenOperationsImpl objects around a BrazeWrapper taken from a provider, creating a new
 * object on every get() call. create and newInstance provide the provider-based and direct
 * construction paths.
 */
package com.meldalio.logbook.common.notification.firebase;

import com.meldalio.logbook.common.braze.api.BrazeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenOperationsImpl_Factory implements Factory<TokenOperationsImpl> {
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  public TokenOperationsImpl_Factory(Provider<BrazeWrapper> brazeWrapperProvider) {
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  @Override
  public TokenOperationsImpl get() {
    return newInstance(brazeWrapperProvider.get());
  }

  public static TokenOperationsImpl_Factory create(
      Provider<BrazeWrapper> brazeWrapperProvider) {
    return new TokenOperationsImpl_Factory(brazeWrapperProvider);
  }

  /**
   * Uses the given wrapper as is, without any provider lookup.
   */
  public static TokenOperationsImpl newInstance(BrazeWrapper brazeWrapper) {
    return new TokenOperationsImpl(brazeWrapper);
  }
}
