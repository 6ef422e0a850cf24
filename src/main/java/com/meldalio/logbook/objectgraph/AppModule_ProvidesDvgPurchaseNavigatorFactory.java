/*
 * Supplies a DvgPurchaseNavigator. get() resolves a CurrentActivityProvider and passes it, with
 * the held AppModule, to the static providesDvgPurchaseNavigator, which calls the module method
 * and rejects a null result through Dagger's Preconditions check.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.DvgPurchaseNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDvgPurchaseNavigatorFactory implements Factory<DvgPurchaseNavigator> {
  /**
   * The module is stored as an instance because the navigator comes from one of its methods.
   */
  private final AppModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public AppModule_ProvidesDvgPurchaseNavigatorFactory(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public DvgPurchaseNavigator get() {
    return providesDvgPurchaseNavigator(module, currentActivityProvider.get());
  }

  public static AppModule_ProvidesDvgPurchaseNavigatorFactory create(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AppModule_ProvidesDvgPurchaseNavigatorFactory(module, currentActivityProvider);
  }

  public static DvgPurchaseNavigator providesDvgPurchaseNavigator(AppModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // Throws NullPointerException if the module returns null, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesDvgPurchaseNavigator(currentActivityProvider));
  }
}
