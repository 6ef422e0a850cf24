package com.meldalio.logbook.feature.learnmore.navigation;

import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;

import zt.d_2;
import zt.g_2;

/**
 * Every get() asks the provider for a view model and wraps it in a new LearnMoreScreen.
 */
public final class LearnMoreScreen_Factory implements d_2 {
  private final g_2 viewmodelProvider;

  private LearnMoreScreen_Factory(g_2 viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  @Override
  public LearnMoreScreen get() {
    // ClassCastException if the provider yields something other than a LearnMoreViewModel.
    return newInstance((LearnMoreViewModel) viewmodelProvider.get());
  }

  public static LearnMoreScreen_Factory create(g_2 viewmodelProvider) {
    return new LearnMoreScreen_Factory(viewmodelProvider);
  }

  public static LearnMoreScreen newInstance(LearnMoreViewModel viewmodel) {
    return new LearnMoreScreen(viewmodel);
  }
}
