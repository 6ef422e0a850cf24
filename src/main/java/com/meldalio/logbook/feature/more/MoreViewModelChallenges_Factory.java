/*
 * Supplies MoreViewModelChallenges instances to a Dagger graph. The factory keeps one Provider for
 * each constructor argument. get() pulls a value from each provider at call time and hands them to
 * newInstance, which calls the constructor directly, so every get() builds a new view model.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelChallenges_Factory implements Factory<MoreViewModelChallenges> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ChallengesStore> challengesStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MoreViewModelChallenges_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.challengesStoreProvider = challengesStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MoreViewModelChallenges get() {
    // Providers are read in constructor-argument order. Whether the dispatcher, store and resource
    // provider are shared between view models depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), challengesStoreProvider.get(), resourceProvider.get());
  }

  public static MoreViewModelChallenges_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MoreViewModelChallenges_Factory(dispatcherProvider, challengesStoreProvider, resourceProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold the three dependencies.
   */
  public static MoreViewModelChallenges newInstance(DispatcherProvider dispatcherProvider,
      ChallengesStore challengesStore, ResourceProvider resourceProvider) {
    return new MoreViewModelChallenges(dispatcherProvider, challengesStore, resourceProvider);
  }
}
