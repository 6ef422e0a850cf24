/*
 * Builds RdcpLinkCoordinator objects from six providers: a consents coordinator, a dispatcher
 * provider, a user session provider, a main navigator, a browser navigator and a decision maker
 * over RdcpLinkFlowRes and RdcpLinkQuestion. create only stores the providers. Each get() call
 * resolves all six and passes them to newInstance, which calls the coordinator constructor
 * directly. Code that already holds the six dependencies can call newInstance on its own and skip
 * the providers.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.decisiontree.core.DecisionMaker;
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpLinkCoordinator_Factory implements Factory<RdcpLinkCoordinator> {
  private final Provider<ConsentsCoordinator> consentsCoordinatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  /**
   * The full generic type is part of the dependency's identity, so the binding that supplies it
   * must be declared with exactly these two type arguments.
   */
  private final Provider<DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>> decisionMakerProvider;

  public RdcpLinkCoordinator_Factory(Provider<ConsentsCoordinator> consentsCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>> decisionMakerProvider) {
    this.consentsCoordinatorProvider = consentsCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionProvider = userSessionProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.decisionMakerProvider = decisionMakerProvider;
  }

  @Override
  public RdcpLinkCoordinator get() {
    // The providers are resolved in constructor-parameter order on every call, and newInstance
    // always uses new, so each get() returns a fresh coordinator. Whether its dependencies are
    // shared between coordinators depends on how each provider is bound.
    return newInstance(consentsCoordinatorProvider.get(), dispatcherProvider.get(), userSessionProvider.get(), mainNavigatorProvider.get(), browserNavigatorProvider.get(), decisionMakerProvider.get());
  }

  public static RdcpLinkCoordinator_Factory create(
      Provider<ConsentsCoordinator> consentsCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>> decisionMakerProvider) {
    // Nothing is resolved here; the providers are only read later, when get() is called.
    return new RdcpLinkCoordinator_Factory(consentsCoordinatorProvider, dispatcherProvider, userSessionProvider, mainNavigatorProvider, browserNavigatorProvider, decisionMakerProvider);
  }

  public static RdcpLinkCoordinator newInstance(ConsentsCoordinator consentsCoordinator,
      DispatcherProvider dispatcherProvider, UserSessionProvider userSessionProvider,
      MainNavigator mainNavigator, BrowserNavigator browserNavigator,
      DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion> decisionMaker) {
    // The argument order must match the coordinator constructor. Every parameter has a distinct
    // type, so a reordering would fail to compile rather than wire the wrong object.
    return new RdcpLinkCoordinator(consentsCoordinator, dispatcherProvider, userSessionProvider, mainNavigator, browserNavigator, decisionMaker);
  }
}
