/*
 * Supplies the CgmIntentProvider from NavigationModule.provideNavigator. The factory needs no
 * other provider, so get() only forwards the stored module to the static method.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.navigation;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.navigation.CgmIntentProvider;

import dagger.internal.Factory;

public final class NavigationModule_ProvideNavigatorFactory implements Factory {
  private final NavigationModule module;

  private NavigationModule_ProvideNavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public CgmIntentProvider get() {
    // Nothing is cached, so every get() calls the module method again; whether one navigator is
    // reused depends on the module or its scoping.
    return provideNavigator(module);
  }

  public static NavigationModule_ProvideNavigatorFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorFactory(module);
  }

  /**
   * The result goes through Preconditions.checkNotNull and the same reference is returned.
   */
  public static CgmIntentProvider provideNavigator(NavigationModule instance) {
    CgmIntentProvider provider = instance.provideNavigator();
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
