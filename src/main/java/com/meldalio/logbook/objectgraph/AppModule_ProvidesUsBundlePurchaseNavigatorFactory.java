/*
 * Supplies a UsBundlePurchaseNavigator by resolving a CurrentActivityProvider on each get() and
 * passing it, with the held AppModule, to providesUsBundlePurchaseNavigator. That static method is
 * the shared path for both the factory and callers that hold the dependency directly.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUsBundlePurchaseNavigatorFactory implements Factory<UsBundlePurchaseNavigator> {
  private final AppModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public AppModule_ProvidesUsBundlePurchaseNavigatorFactory(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public UsBundlePurchaseNavigator get() {
    // No result is cached, so each get() returns whatever the module method produces for the
    // freshly resolved provider.
    return providesUsBundlePurchaseNavigator(module, currentActivityProvider.get());
  }

  public static AppModule_ProvidesUsBundlePurchaseNavigatorFactory create(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AppModule_ProvidesUsBundlePurchaseNavigatorFactory(module, currentActivityProvider);
  }

  public static UsBundlePurchaseNavigator providesUsBundlePurchaseNavigator(AppModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUsBundlePurchaseNavigator(currentActivityProvider));
  }
}
