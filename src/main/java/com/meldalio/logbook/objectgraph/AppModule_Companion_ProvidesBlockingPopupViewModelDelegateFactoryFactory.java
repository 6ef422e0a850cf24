/*
 * Obtains a BlockingPopupViewModelDelegateFactory for Dagger from
 * AppModule.Companion.providesBlockingPopupViewModelDelegateFactory. get does not resolve its two
 * providers; it passes the Provider objects themselves, so the code receiving them decides when,
 * or whether, the delegates are created.
 */
package com.meldalio.logbook.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegateFactory;

public final class AppModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory implements Factory<BlockingPopupViewModelDelegateFactory> {
  /**
   * Both fields use the raw Provider type with no type argument, so the compiler does not check
   * what the delegates they yield are.
   */
  private final Provider bgMismatchViewModelDelegateProvider;

  private final Provider invalidTargetRangeViewModelDelegateProvider;

  public AppModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory(
      Provider bgMismatchViewModelDelegateProvider,
      Provider invalidTargetRangeViewModelDelegateProvider) {
    this.bgMismatchViewModelDelegateProvider = bgMismatchViewModelDelegateProvider;
    this.invalidTargetRangeViewModelDelegateProvider = invalidTargetRangeViewModelDelegateProvider;
  }

  @Override
  public BlockingPopupViewModelDelegateFactory get() {
    // Passing the providers instead of their values defers building the two delegates until the
    // receiving code calls get on them.
    return providesBlockingPopupViewModelDelegateFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider);
  }

  public static AppModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory create(
      Provider bgMismatchViewModelDelegateProvider,
      Provider invalidTargetRangeViewModelDelegateProvider) {
    return new AppModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider);
  }

  public static BlockingPopupViewModelDelegateFactory providesBlockingPopupViewModelDelegateFactory(
      Provider bgMismatchViewModelDelegateProvider,
      Provider invalidTargetRangeViewModelDelegateProvider) {
    BlockingPopupViewModelDelegateFactory factory = AppModule.Companion.providesBlockingPopupViewModelDelegateFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider);
    // Dagger's check throws if the module method returns null, so a null factory fails here rather
    // than later where it is used.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
