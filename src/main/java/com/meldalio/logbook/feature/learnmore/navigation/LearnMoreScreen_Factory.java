/*
 * Builds LearnMoreScreen for Dagger from one view model provider. Each call to get asks the
 * provider for a view model and wraps it in a new screen. Whether screens share a view model
 * therefore depends on that provider.
 */
package com.meldalio.logbook.feature.learnmore.navigation;

import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearnMoreScreen_Factory implements Factory {
  private final Provider viewmodelProvider;

  private LearnMoreScreen_Factory(Provider viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  @Override
  public LearnMoreScreen get() {
    return newInstance((LearnMoreViewModel) viewmodelProvider.get());
  }

  public static LearnMoreScreen_Factory create(Provider viewmodelProvider) {
    return new LearnMoreScreen_Factory(viewmodelProvider);
  }

  public static LearnMoreScreen newInstance(LearnMoreViewModel viewmodel) {
    return new LearnMoreScreen(viewmodel);
  }
}
