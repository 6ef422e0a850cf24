/*
 * Builds AccuChekAccountCoordinator objects for Dagger. The factory keeps one Provider for each of
 * the coordinator's five constructor dependencies. Each get() call asks every provider for a value
 * and passes them to newInstance, which calls the constructor. Whether those dependencies are
 * shared or new on each call depends on the providers passed to create(), not on this class. The
 * constructor is private, so create() is the only way to obtain a factory.
 */
package com.meldalio.logbook.common.accuchekaccount;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.accuchekaccount.web.ProvideAccuChekAccountWebContentUrlUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Apart from its five final provider fields it holds no state, so one factory can serve any number
 * of get() calls.
 */
public final class AccuChekAccountCoordinator_Factory implements Factory<AccuChekAccountCoordinator> {
  /**
   * Each field is read only inside get() and never reassigned, so the providers fixed at create()
   * time are the ones used for every coordinator built.
   */
  private final Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProvideAccuChekAccountWebContentUrlUseCase> provideAccuChekAccountWebContentUrlProvider;

  private final Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private AccuChekAccountCoordinator_Factory(
      Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProvideAccuChekAccountWebContentUrlUseCase> provideAccuChekAccountWebContentUrlProvider,
      Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.browserDestinationProvider = browserDestinationProvider;
    this.resourceProvider = resourceProvider;
    this.provideAccuChekAccountWebContentUrlProvider = provideAccuChekAccountWebContentUrlProvider;
    this.updateSelectedBackendIfNecessaryProvider = updateSelectedBackendIfNecessaryProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public AccuChekAccountCoordinator get() {
    // Each provider is asked exactly once per call, in constructor order. If any provider throws,
    // that call builds no coordinator and earlier values are simply dropped.
    return newInstance(browserDestinationProvider.get(), resourceProvider.get(), provideAccuChekAccountWebContentUrlProvider.get(), updateSelectedBackendIfNecessaryProvider.get(), userSessionStoreProvider.get());
  }

  /**
   * This is the only public way to obtain a factory. The providers are stored as given, with no
   * null check, so a null provider fails only later, when get() runs.
   */
  public static AccuChekAccountCoordinator_Factory create(
      Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProvideAccuChekAccountWebContentUrlUseCase> provideAccuChekAccountWebContentUrlProvider,
      Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new AccuChekAccountCoordinator_Factory(browserDestinationProvider, resourceProvider, provideAccuChekAccountWebContentUrlProvider, updateSelectedBackendIfNecessaryProvider, userSessionStoreProvider);
  }

  /**
   * Lets code that already holds the five dependencies build a coordinator without providers.
   * get() also goes through here, so both paths construct objects the same way.
   */
  public static AccuChekAccountCoordinator newInstance(
      Destination<BrowserDestinationArgs> browserDestination, ResourceProvider resourceProvider,
      ProvideAccuChekAccountWebContentUrlUseCase provideAccuChekAccountWebContentUrl,
      UpdateSelectedBackendIfNecessaryUseCase updateSelectedBackendIfNecessary,
      UserSessionStore userSessionStore) {
    return new AccuChekAccountCoordinator(browserDestination, resourceProvider, provideAccuChekAccountWebContentUrl, updateSelectedBackendIfNecessary, userSessionStore);
  }
}
