/*
 * Supplies a BlockingPopupViewModelDelegateFactory for Dagger. Unlike its sibling factories, get()
 * passes the two delegate providers themselves to
 * AppModule.providesBlockingPopupViewModelDelegateFactory rather than resolved delegates. Building
 * the factory therefore constructs neither a BGMismatchViewModelDelegate nor an
 * InvalidTargetRangeViewModelDelegate. Those are obtained only when something calls get() on the
 * forwarded providers.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.BGMismatchViewModelDelegate;
import com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup.InvalidTargetRangeViewModelDelegate;
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBlockingPopupViewModelDelegateFactoryFactory implements Factory<BlockingPopupViewModelDelegateFactory> {
  private final AppModule module;

  private final Provider<BGMismatchViewModelDelegate> bgMismatchViewModelDelegateProvider;

  private final Provider<InvalidTargetRangeViewModelDelegate> invalidTargetRangeViewModelDelegateProvider;

  public AppModule_ProvidesBlockingPopupViewModelDelegateFactoryFactory(AppModule module,
      Provider<BGMismatchViewModelDelegate> bgMismatchViewModelDelegateProvider,
      Provider<InvalidTargetRangeViewModelDelegate> invalidTargetRangeViewModelDelegateProvider) {
    this.module = module;
    this.bgMismatchViewModelDelegateProvider = bgMismatchViewModelDelegateProvider;
    this.invalidTargetRangeViewModelDelegateProvider = invalidTargetRangeViewModelDelegateProvider;
  }

  @Override
  public BlockingPopupViewModelDelegateFactory get() {
    // No get() is called here, so the providers are forwarded unresolved. Each later get() on them
    // can yield a delegate per request, depending on how the delegates are bound.
    return providesBlockingPopupViewModelDelegateFactory(module, bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider);
  }

  public static AppModule_ProvidesBlockingPopupViewModelDelegateFactoryFactory create(AppModule module,
      Provider<BGMismatchViewModelDelegate> bgMismatchViewModelDelegateProvider,
      Provider<InvalidTargetRangeViewModelDelegate> invalidTargetRangeViewModelDelegateProvider) {
    return new AppModule_ProvidesBlockingPopupViewModelDelegateFactoryFactory(module, bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider);
  }

  /**
   * Takes Provider parameters rather than instances, so direct callers must also supply providers;
   * this signature cannot accept an already resolved delegate.
   */
  public static BlockingPopupViewModelDelegateFactory providesBlockingPopupViewModelDelegateFactory(
      AppModule module, Provider<BGMismatchViewModelDelegate> bgMismatchViewModelDelegateProvider,
      Provider<InvalidTargetRangeViewModelDelegate> invalidTargetRangeViewModelDelegateProvider) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBlockingPopupViewModelDelegateFactory(bgMismatchViewModelDelegateProvider, invalidTargetRangeViewModelDelegateProvider));
  }
}
