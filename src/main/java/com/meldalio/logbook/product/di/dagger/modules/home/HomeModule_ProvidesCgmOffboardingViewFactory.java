/*
 * Supplies a CgmOffboardingDialogProvider by handing the current-activity lookup to
 * HomeModule.providesCgmOffboardingView. Each time get() runs, it resolves the
 * CurrentActivityProvider and passes it, with the stored module, to the static helper, which
 * rejects a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules.home;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.feature.home.businesslogic.usage.CgmOffboardingDialogProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesCgmOffboardingViewFactory implements Factory<CgmOffboardingDialogProvider> {
  /**
   * The module object whose method actually builds the dialog provider; it is kept for the
   * factory's whole lifetime.
   */
  private final HomeModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public HomeModule_ProvidesCgmOffboardingViewFactory(HomeModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public CgmOffboardingDialogProvider get() {
    // The Provider is asked again on every call, so nothing is cached in this class.
    return providesCgmOffboardingView(module, currentActivityProvider.get());
  }

  public static HomeModule_ProvidesCgmOffboardingViewFactory create(HomeModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new HomeModule_ProvidesCgmOffboardingViewFactory(module, currentActivityProvider);
  }

  public static CgmOffboardingDialogProvider providesCgmOffboardingView(HomeModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmOffboardingView(currentActivityProvider));
  }
}
