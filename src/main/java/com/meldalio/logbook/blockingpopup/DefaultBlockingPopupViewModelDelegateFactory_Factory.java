package com.meldalio.logbook.blockingpopup;

import dagger.internal.Factory;

import bd.a_2;

public final class DefaultBlockingPopupViewModelDelegateFactory_Factory implements Factory {
  private final a_2 bgMismatchProvider;

  private final a_2 invalidTargetProvider;

  public DefaultBlockingPopupViewModelDelegateFactory_Factory(
      a_2 bgMismatchProvider,
      a_2 invalidTargetProvider) {
    this.bgMismatchProvider = bgMismatchProvider;
    this.invalidTargetProvider = invalidTargetProvider;
  }

  @Override
  public DefaultBlockingPopupViewModelDelegateFactory get() {
    // Both providers are passed on unresolved, with no get() call and no cast, so their values are
    // fetched only if DefaultBlockingPopupViewModelDelegateFactory asks for them.
    return newInstance(bgMismatchProvider, invalidTargetProvider);
  }

  public static DefaultBlockingPopupViewModelDelegateFactory_Factory create(
      a_2 bgMismatchProvider,
      a_2 invalidTargetProvider) {
    return new DefaultBlockingPopupViewModelDelegateFactory_Factory(bgMismatchProvider, invalidTargetProvider);
  }

  public static DefaultBlockingPopupViewModelDelegateFactory newInstance(
      a_2 bgMismatchProvider,
      a_2 invalidTargetProvider) {
    return new DefaultBlockingPopupViewModelDelegateFactory(bgMismatchProvider, invalidTargetProvider);
  }
}
