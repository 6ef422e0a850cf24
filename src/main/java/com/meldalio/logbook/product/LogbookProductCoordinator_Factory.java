/*
 * Dagger factory for LogbookProductCoordinator. It holds five providers, for the intro and
 * deep-link destinations, the main destination, the user session source and the blocking screen
 * service. get resolves each of them once per call and passes them to newInstance, which invokes
 * the coordinator's constructor. create is the only way to obtain a factory, since the constructor
 * is private.
 */
package com.meldalio.logbook.product;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.intro.IntroArgs;
import com.meldalio.logbook.feature.intro.IntroCoordinator;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenService;
import com.meldalio.logbook.product.deeplink.DeepLinkArgs;
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator;
import com.meldalio.logbook.product.di.userscope.bridge.MainCoordinatorDestination;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookProductCoordinator_Factory implements Factory<LogbookProductCoordinator> {
  /**
   * Intro and deep-link destinations are both CoordinatorDestination and differ only in their type
   * arguments, while the main destination has its own MainCoordinatorDestination type.
   */
  private final Provider<CoordinatorDestination<IntroCoordinator, IntroArgs>> introProvider;

  private final Provider<CoordinatorDestination<DeepLinkCoordinator, DeepLinkArgs>> deepLinkCoordinatorProvider;

  private final Provider<MainCoordinatorDestination> mainProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<BlockingScreenService> blockingScreenServiceProvider;

  /**
   * Stores the providers without null checks; a null provider only fails later, when get
   * dereferences it.
   */
  private LogbookProductCoordinator_Factory(
      Provider<CoordinatorDestination<IntroCoordinator, IntroArgs>> introProvider,
      Provider<CoordinatorDestination<DeepLinkCoordinator, DeepLinkArgs>> deepLinkCoordinatorProvider,
      Provider<MainCoordinatorDestination> mainProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<BlockingScreenService> blockingScreenServiceProvider) {
    this.introProvider = introProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.mainProvider = mainProvider;
    this.userSessionProvider = userSessionProvider;
    this.blockingScreenServiceProvider = blockingScreenServiceProvider;
  }

  @Override
  public LogbookProductCoordinator get() {
    // Resolution follows the field order: intro, deep link, main, session, blocking screen; a
    // throwing provider stops the chain before later ones run, and no coordinator is built.
    return newInstance(introProvider.get(), deepLinkCoordinatorProvider.get(), mainProvider.get(), userSessionProvider.get(), blockingScreenServiceProvider.get());
  }

  public static LogbookProductCoordinator_Factory create(
      Provider<CoordinatorDestination<IntroCoordinator, IntroArgs>> introProvider,
      Provider<CoordinatorDestination<DeepLinkCoordinator, DeepLinkArgs>> deepLinkCoordinatorProvider,
      Provider<MainCoordinatorDestination> mainProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<BlockingScreenService> blockingScreenServiceProvider) {
    return new LogbookProductCoordinator_Factory(introProvider, deepLinkCoordinatorProvider, mainProvider, userSessionProvider, blockingScreenServiceProvider);
  }

  public static LogbookProductCoordinator newInstance(
      CoordinatorDestination<IntroCoordinator, IntroArgs> intro,
      CoordinatorDestination<DeepLinkCoordinator, DeepLinkArgs> deepLinkCoordinator,
      MainCoordinatorDestination main, UserSessionProvider userSessionProvider,
      BlockingScreenService blockingScreenService) {
    // Argument order must match the constructor exactly; because the intro and deep-link
    // parameters carry different type arguments, a swap fails to compile rather than silently
    // misrouting a destination.
    return new LogbookProductCoordinator(intro, deepLinkCoordinator, main, userSessionProvider, blockingScreenService);
  }
}
