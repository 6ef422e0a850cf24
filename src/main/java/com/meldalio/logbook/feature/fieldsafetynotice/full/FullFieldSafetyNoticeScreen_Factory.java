/*
 * Builds FullFieldSafetyNoticeScreen instances for Dagger. create wraps a view model provider, and
 * each get asks that provider for a view model and hands it to newInstance, which calls the screen
 * constructor.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullFieldSafetyNoticeScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private FullFieldSafetyNoticeScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static FullFieldSafetyNoticeScreen_Factory create(Provider viewModelProvider) {
    return new FullFieldSafetyNoticeScreen_Factory(viewModelProvider);
  }

  /**
   * Takes no provider, so a caller that already holds a view model can build a screen directly.
   */
  public static FullFieldSafetyNoticeScreen newInstance(FullFieldSafetyNoticeViewModel fullFieldSafetyNoticeViewModel) {
    return new FullFieldSafetyNoticeScreen(fullFieldSafetyNoticeViewModel);
  }

  @Override
  public FullFieldSafetyNoticeScreen get() {
    return newInstance((FullFieldSafetyNoticeViewModel) this.viewModelProvider.get());
  }
}
