/*
 * Dagger factory for DefaultBlockingPopupViewModelDelegateFactory. get() hands the stored
 * bgMismatchProvider and invalidTargetProvider themselves to the constructor rather than calling
 * get() on them. As a result, neither dependency is resolved when the delegate factory is built.
 */
package com.meldalio.logbook.blockingpopup;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DefaultBlockingPopupViewModelDelegateFactory_Factory implements Factory {
  private final Provider bgMismatchProvider;

  private final Provider invalidTargetProvider;

  public DefaultBlockingPopupViewModelDelegateFactory_Factory(
      Provider bgMismatchProvider,
      Provider invalidTargetProvider) {
    this.bgMismatchProvider = bgMismatchProvider;
    this.invalidTargetProvider = invalidTargetProvider;
  }

  @Override
  public DefaultBlockingPopupViewModelDelegateFactory get() {
    return newInstance(bgMismatchProvider, invalidTargetProvider);
  }

  public static DefaultBlockingPopupViewModelDelegateFactory_Factory create(
      Provider bgMismatchProvider,
      Provider invalidTargetProvider) {
    return new DefaultBlockingPopupViewModelDelegateFactory_Factory(bgMismatchProvider, invalidTargetProvider);
  }

  /**
   * Takes providers, not resolved values, in the order bgMismatch first, then invalidTarget,
   * matching the constructor.
   */
  public static DefaultBlockingPopupViewModelDelegateFactory newInstance(
      Provider bgMismatchProvider,
      Provider invalidTargetProvider) {
    return new DefaultBlockingPopupViewModelDelegateFactory(bgMismatchProvider, invalidTargetProvider);
  }
}
