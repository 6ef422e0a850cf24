/*
 * Produces an EnabledFeaturesSearchScreen for dependency injection by calling an instance method
 * on a stored TestSectionComposeModule with an EnabledFeaturesSearchViewModel. Unlike the
 * Companion-based factories, this one must hold the module object itself. Each get() asks the
 * provider for a view model and then goes through the static method, which refuses a null screen.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchScreen;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class TestSectionComposeModule_ProvidesEnabledFeaturesSearchScreenFactory implements Factory<EnabledFeaturesSearchScreen> {
  /**
   * The module is held directly rather than through a provider because
   * providesEnabledFeaturesSearchScreen is called on this particular instance. The same module is
   * reused for every get().
   */
  private final TestSectionComposeModule module;

  private final Provider<EnabledFeaturesSearchViewModel> viewModelProvider;

  private TestSectionComposeModule_ProvidesEnabledFeaturesSearchScreenFactory(
      TestSectionComposeModule module,
      Provider<EnabledFeaturesSearchViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EnabledFeaturesSearchScreen get() {
    // The view model is requested from its provider on each call, so whether screens share a view
    // model depends on that provider's binding.
    return providesEnabledFeaturesSearchScreen(module, viewModelProvider.get());
  }

  public static TestSectionComposeModule_ProvidesEnabledFeaturesSearchScreenFactory create(
      TestSectionComposeModule module,
      Provider<EnabledFeaturesSearchViewModel> viewModelProvider) {
    return new TestSectionComposeModule_ProvidesEnabledFeaturesSearchScreenFactory(module, viewModelProvider);
  }

  /**
   * The module is passed in as an explicit argument here, so the method can be called without a
   * factory.
   */
  public static EnabledFeaturesSearchScreen providesEnabledFeaturesSearchScreen(
      TestSectionComposeModule instance, EnabledFeaturesSearchViewModel viewModel) {
    EnabledFeaturesSearchScreen screen = instance.providesEnabledFeaturesSearchScreen(viewModel);
    // The screen is checked with Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(screen);
    return screen;
  }
}
