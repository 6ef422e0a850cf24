/*
 * Supplies AppModule's SubscriptionManagementNavigator as a Dagger Factory. get() resolves a
 * CurrentActivityProvider from the held provider and hands it to the static
 * providesSubscriptionManagementNavigator, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSubscriptionManagementNavigatorFactory implements Factory<SubscriptionManagementNavigator> {
  private final AppModule module;

  /**
   * Kept as a provider so the dependency is fetched on each get(), not at construction.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public AppModule_ProvidesSubscriptionManagementNavigatorFactory(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public SubscriptionManagementNavigator get() {
    // The CurrentActivityProvider object is passed on as it is; this factory reads no activity
    // from it. Every call yields a fresh module result.
    return providesSubscriptionManagementNavigator(module, currentActivityProvider.get());
  }

  public static AppModule_ProvidesSubscriptionManagementNavigatorFactory create(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AppModule_ProvidesSubscriptionManagementNavigatorFactory(module, currentActivityProvider);
  }

  public static SubscriptionManagementNavigator providesSubscriptionManagementNavigator(
      AppModule instance, CurrentActivityProvider currentActivityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionManagementNavigator(currentActivityProvider));
  }
}
