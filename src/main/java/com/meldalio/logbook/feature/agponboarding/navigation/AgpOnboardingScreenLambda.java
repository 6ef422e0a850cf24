/*
 * Wraps two rendering entry points of AgpOnboardingScreen in one Function2 that takes a Composer
 * and an Integer. lambdaId 0 renders with the theme, and any other id renders the onboarding
 * content. Both calls receive the screen and view model captured at construction.
 */
package com.meldalio.logbook.feature.agponboarding.navigation;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;

import kotlin.jvm.functions.Function2;

public final class AgpOnboardingScreenLambda implements Function2 {
  // Selects which of the bundled callbacks this instance runs.
  public final int lambdaId;

  public final AgpOnboardingScreen screen;

  public final AgpOnboardingViewModel viewModel;

  public AgpOnboardingScreenLambda(AgpOnboardingScreen agpOnboardingScreen,
      AgpOnboardingViewModel agpOnboardingViewModel, int i) {
    this.lambdaId = i;
    this.screen = agpOnboardingScreen;
    this.viewModel = agpOnboardingViewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.lambdaId) {
      case 0:
        // The second argument is cast and unboxed, so a null value throws NullPointerException and
        // a non-Integer value throws ClassCastException.
        return AgpOnboardingScreen.renderWithTheme(this.screen, this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
      default:
        return AgpOnboardingScreen.renderOnboardingContent(this.screen, this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
    }
  }
}
