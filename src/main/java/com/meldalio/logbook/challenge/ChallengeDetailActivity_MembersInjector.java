/*
 * Fills six injectable fields of a ChallengeDetailActivity from Dagger providers. The constructor,
 * or the static create, captures one provider per dependency without resolving any of them.
 * injectMembers then asks each provider for a value and writes it into the activity through the
 * matching static inject method, which is a bare field assignment. Because those methods write the
 * fields directly, the activity's fields must be non-private and the activity must be in this
 * package. Each static inject method can also be called on its own to set just one dependency.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.challenge.ChallengesHttpService;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeDetailActivity_MembersInjector implements MembersInjector<ChallengeDetailActivity> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<ChallengesHttpService> challengesHttpServiceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Only stores the providers, so constructing the injector does not create any of the
   * dependencies.
   */
  public ChallengeDetailActivity_MembersInjector(Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ChallengesHttpService> challengesHttpServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.challengesHttpServiceProvider = challengesHttpServiceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ChallengeDetailActivity> create(
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ChallengesHttpService> challengesHttpServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ChallengeDetailActivity_MembersInjector(imageLoaderProvider, challengesHttpServiceProvider, connectivityStateProvider, mainNavigatorProvider, browserNavigatorProvider, dispatcherProviderProvider);
  }

  /**
   * Runs on an activity that already exists, and must finish before the activity reads any of
   * these fields. Each provider is queried once per call, so whether two activities share an
   * object depends on that provider. If a provider throws, the fields after it in this sequence
   * are left unset.
   */
  @Override
  public void injectMembers(ChallengeDetailActivity instance) {
    // The order follows the constructor parameters, and no step depends on an earlier one.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectChallengesHttpService(instance, challengesHttpServiceProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null loader is stored as is.
   */
  public static void injectImageLoader(ChallengeDetailActivity instance,
      AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectChallengesHttpService(ChallengeDetailActivity instance,
      ChallengesHttpService challengesHttpService) {
    instance.challengesHttpService = challengesHttpService;
  }

  public static void injectConnectivityStateProvider(ChallengeDetailActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectMainNavigator(ChallengeDetailActivity instance,
      MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectBrowserNavigator(ChallengeDetailActivity instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }

  public static void injectDispatcherProvider(ChallengeDetailActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
