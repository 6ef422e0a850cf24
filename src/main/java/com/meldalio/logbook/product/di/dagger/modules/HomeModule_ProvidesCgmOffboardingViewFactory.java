/*
 * Supplies the CgmOffboardingDialogProvider by passing a resolved CurrentActivityProvider to the
 * module's providesCgmOffboardingView. The method name says view, but the binding is keyed on the
 * returned type, CgmOffboardingDialogProvider.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.feature.home.logic.usage.CgmOffboardingDialogProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesCgmOffboardingViewFactory implements Factory<CgmOffboardingDialogProvider> {
  private final HomeModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public HomeModule_ProvidesCgmOffboardingViewFactory(HomeModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public CgmOffboardingDialogProvider get() {
    // The CurrentActivityProvider is resolved when get() runs, not at construction, so building
    // this factory never touches it.
    return providesCgmOffboardingView(module, currentActivityProvider.get());
  }

  public static HomeModule_ProvidesCgmOffboardingViewFactory create(HomeModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new HomeModule_ProvidesCgmOffboardingViewFactory(module, currentActivityProvider);
  }

  public static CgmOffboardingDialogProvider providesCgmOffboardingView(HomeModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmOffboardingView(currentActivityProvider));
  }
}
