/*
 * Builds LogbookDawnDataSourceSwitchover objects for Dagger from seven providers, one per
 * constructor argument. create wraps the providers in a factory, get pulls a value from each
 * provider on every call and hands them to newInstance, and newInstance calls the constructor
 * directly, so code that already holds the dependencies can skip the providers. The factory keeps
 * no state besides the seven provider references, which are fixed at construction. All three
 * methods pass the values in the constructor's parameter order, so adding a dependency means
 * changing all of them together.
 */
package com.meldalio.logbook.product;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookDawnDataSourceSwitchover_Factory implements Factory<LogbookDawnDataSourceSwitchover> {
      /**
       * Providers are held rather than resolved values, so each get call asks them afresh; whether
       * that yields a new or a shared object is up to each provider.
       */
      private final Provider<BlockingScreenService> blockingScreenServiceProvider;

      private final Provider<CurrentActivityProvider> currentActivityProvider;

      private final Provider<ProductRestarter> productRestarterProvider;

      /**
       * The sync coordinator arrives wrapped in a BridgeInstance, and this factory passes the
       * wrapper on without opening it.
       */
      private final Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorBridgeProvider;

      /**
       * The same UiCoroutineScope and CurrentActivityProvider provider types also feed
       * LogbookDawnIntegrityErrorNotifier_Factory.
       */
      private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

      private final Provider<UserComponentSwitcher> userComponentSwitcherProvider;

      private final Provider<UserComponentSwitchingAppService> userComponentSwitchingAppServiceProvider;

      /**
       * Private, so instances come only from create; no null checks are made, so a null provider
       * is stored as is.
       */
      private LogbookDawnDataSourceSwitchover_Factory(
          Provider<BlockingScreenService> blockingScreenServiceProvider,
        Provider<CurrentActivityProvider> currentActivityProvider,
        Provider<ProductRestarter> productRestarterProvider,
        Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorBridgeProvider,
        Provider<UiCoroutineScope> uiCoroutineScopeProvider,
        Provider<UserComponentSwitcher> userComponentSwitcherProvider,
        Provider<UserComponentSwitchingAppService> userComponentSwitchingAppServiceProvider) {
    this.blockingScreenServiceProvider = blockingScreenServiceProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.productRestarterProvider = productRestarterProvider;
    this.syncCoordinatorBridgeProvider = syncCoordinatorBridgeProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.userComponentSwitcherProvider = userComponentSwitcherProvider;
    this.userComponentSwitchingAppServiceProvider = userComponentSwitchingAppServiceProvider;
  }

  @Override
  public LogbookDawnDataSourceSwitchover get() {
    // Calls get on all seven providers in field order, then delegates to newInstance; an exception
    // from any provider propagates before any object is built, and a null provider fails here with
    // NullPointerException.
    return newInstance(blockingScreenServiceProvider.get(), currentActivityProvider.get(), productRestarterProvider.get(), syncCoordinatorBridgeProvider.get(), uiCoroutineScopeProvider.get(), userComponentSwitcherProvider.get(), userComponentSwitchingAppServiceProvider.get());
  }

  /**
   * Only forwards the providers to the private constructor, keeping the same order.
   */
  public static LogbookDawnDataSourceSwitchover_Factory create(
      Provider<BlockingScreenService> blockingScreenServiceProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ProductRestarter> productRestarterProvider,
      Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorBridgeProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider,
      Provider<UserComponentSwitcher> userComponentSwitcherProvider,
      Provider<UserComponentSwitchingAppService> userComponentSwitchingAppServiceProvider) {
    return new LogbookDawnDataSourceSwitchover_Factory(blockingScreenServiceProvider, currentActivityProvider, productRestarterProvider, syncCoordinatorBridgeProvider, uiCoroutineScopeProvider, userComponentSwitcherProvider, userComponentSwitchingAppServiceProvider);
  }

  public static LogbookDawnDataSourceSwitchover newInstance(
      BlockingScreenService blockingScreenService, CurrentActivityProvider currentActivityProvider,
      ProductRestarter productRestarter, BridgeInstance<SyncCoordinator> syncCoordinatorBridge,
      UiCoroutineScope uiCoroutineScope, UserComponentSwitcher userComponentSwitcher,
      UserComponentSwitchingAppService userComponentSwitchingAppService) {
    // Plain constructor call with no caching, so each call yields a distinct object.
    return new LogbookDawnDataSourceSwitchover(blockingScreenService, currentActivityProvider, productRestarter, syncCoordinatorBridge, uiCoroutineScope, userComponentSwitcher, userComponentSwitchingAppService);
  }
}
