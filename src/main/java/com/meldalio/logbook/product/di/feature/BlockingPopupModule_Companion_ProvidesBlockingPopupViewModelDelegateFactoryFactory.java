/*
 * Produces a BlockingPopupViewModelDelegateFactory for Dagger from the bgMismatch,
 * invalidTargetRange and bgUnitChangeBlocked delegate providers. Unlike the value-passing
 * factories alongside it, get() never calls these providers. Instead it passes the Provider
 * objects themselves to BlockingPopupModule.Companion, which leaves resolving each delegate to the
 * factory the module returns. The static method is the shared path and rejects a null factory.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegateFactory;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see com.meldalio.logbook.product.di.feature.BlockingPopupModule.Companion#providesBlockingPopupViewModelDelegateFactory
 */
public final class BlockingPopupModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory implements Factory {
  /**
   * Typed as dagger.internal.Provider but passed where javax.inject.Provider is expected; the call
   * compiles because the Dagger type is a subtype of the javax one.
   */
  private final Provider bgMismatchViewModelDelegateProvider;

  private final Provider invalidTargetRangeViewModelDelegateProvider;

  private final Provider bgUnitChangeBlockedViewModelDelegateProvider;

  private BlockingPopupModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory(
      Provider bgMismatchViewModelDelegateProvider,
      Provider invalidTargetRangeViewModelDelegateProvider,
      Provider bgUnitChangeBlockedViewModelDelegateProvider) {
    this.bgMismatchViewModelDelegateProvider = bgMismatchViewModelDelegateProvider;
    this.invalidTargetRangeViewModelDelegateProvider = invalidTargetRangeViewModelDelegateProvider;
    this.bgUnitChangeBlockedViewModelDelegateProvider = bgUnitChangeBlockedViewModelDelegateProvider;
  }

  @Override
  public BlockingPopupViewModelDelegateFactory get() {
    // The providers themselves are handed on, not their values
    return providesBlockingPopupViewModelDelegateFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider, bgUnitChangeBlockedViewModelDelegateProvider);
  }

  /**
   * The three providers must be given in the order bgMismatch, invalidTargetRange,
   * bgUnitChangeBlocked; being untyped, a swap is not caught by the compiler.
   */
  public static BlockingPopupModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory create(
      Provider bgMismatchViewModelDelegateProvider,
      Provider invalidTargetRangeViewModelDelegateProvider,
      Provider bgUnitChangeBlockedViewModelDelegateProvider) {
    return new BlockingPopupModule_Companion_ProvidesBlockingPopupViewModelDelegateFactoryFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider, bgUnitChangeBlockedViewModelDelegateProvider);
  }

  /**
   * The module receives the providers typed as javax.inject.Provider. The result passes
   * through the null check before it is returned.
   */
  public static BlockingPopupViewModelDelegateFactory providesBlockingPopupViewModelDelegateFactory(
      javax.inject.Provider bgMismatchViewModelDelegateProvider,
      javax.inject.Provider invalidTargetRangeViewModelDelegateProvider,
      javax.inject.Provider bgUnitChangeBlockedViewModelDelegateProvider) {
    BlockingPopupViewModelDelegateFactory factory = BlockingPopupModule.Companion.providesBlockingPopupViewModelDelegateFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider, bgUnitChangeBlockedViewModelDelegateProvider);
    // Throws on a null result rather than handing null to whatever depends on the delegate
    // factory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
