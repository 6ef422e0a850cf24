/*
 * Supplies the activity deep-link coordinator to Dagger by taking the current sets of matchers and
 * navigators from their providers and passing both to the companion module method. Each get() call
 * resolves both providers again and builds a new coordinator, so any reuse depends on how this
 * factory is wrapped where it is used.
 */
package com.meldalio.logbook.deeplink;

import android.app.Activity;

import com.meldalio.deeplinks.api.DeepLinkCoordinator;
import com.meldalio.deeplinks.api.DeepLinkMatcher;
import com.meldalio.deeplinks.api.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppDeepLinksModule_Companion_ProvidesActivityDeepLinkCoordinatorFactory implements Factory<DeepLinkCoordinator<Activity>> {
  private final Provider<Set<DeepLinkMatcher>> matchersProvider;

  /**
   * The wildcard second type argument lets navigators with different second type parameters share
   * one set, as long as each one targets Activity.
   */
  private final Provider<Set<DeepLinkNavigator<Activity, ?>>> navigatorsProvider;

  public AppDeepLinksModule_Companion_ProvidesActivityDeepLinkCoordinatorFactory(
      Provider<Set<DeepLinkMatcher>> matchersProvider,
      Provider<Set<DeepLinkNavigator<Activity, ?>>> navigatorsProvider) {
    this.matchersProvider = matchersProvider;
    this.navigatorsProvider = navigatorsProvider;
  }

  @Override
  public DeepLinkCoordinator<Activity> get() {
    return providesActivityDeepLinkCoordinator(matchersProvider.get(), navigatorsProvider.get());
  }

  public static AppDeepLinksModule_Companion_ProvidesActivityDeepLinkCoordinatorFactory create(
      Provider<Set<DeepLinkMatcher>> matchersProvider,
      Provider<Set<DeepLinkNavigator<Activity, ?>>> navigatorsProvider) {
    return new AppDeepLinksModule_Companion_ProvidesActivityDeepLinkCoordinatorFactory(matchersProvider, navigatorsProvider);
  }

  public static DeepLinkCoordinator<Activity> providesActivityDeepLinkCoordinator(
      Set<DeepLinkMatcher> matchers, Set<DeepLinkNavigator<Activity, ?>> navigators) {
    // A null result from the module method throws here at injection time, so callers never receive
    // a null coordinator.
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.providesActivityDeepLinkCoordinator(matchers, navigators));
  }
}
