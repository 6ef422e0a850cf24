/*
 * Dagger factory that produces MeldaLioWelcomeBottomSheetScreen instances from a single
 * MeldaLioWelcomeViewModel dependency. get pulls the view model from the stored provider and hands
 * it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.intro.meldalio;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get asks the provider for a MeldaLioWelcomeViewModel; whether screens share it depends on the
 * provider's scope.
 */
public final class MeldaLioWelcomeBottomSheetScreen_Factory implements Factory<MeldaLioWelcomeBottomSheetScreen> {
  private final Provider<MeldaLioWelcomeViewModel> viewModelProvider;

  private MeldaLioWelcomeBottomSheetScreen_Factory(
      Provider<MeldaLioWelcomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory. It stores the
   * provider without resolving it.
   */
  public static MeldaLioWelcomeBottomSheetScreen_Factory create(
      Provider<MeldaLioWelcomeViewModel> viewModelProvider) {
    return new MeldaLioWelcomeBottomSheetScreen_Factory(viewModelProvider);
  }

  /**
   * Lets callers that already hold a view model build a screen with no provider involved; each
   * call creates a new screen.
   */
  public static MeldaLioWelcomeBottomSheetScreen newInstance(MeldaLioWelcomeViewModel viewModel) {
    return new MeldaLioWelcomeBottomSheetScreen(viewModel);
  }

  @Override
  public MeldaLioWelcomeBottomSheetScreen get() {
    return newInstance(viewModelProvider.get());
  }
}
