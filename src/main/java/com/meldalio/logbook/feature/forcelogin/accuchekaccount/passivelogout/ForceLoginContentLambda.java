/*
 * Wraps the force-login screen's two composable bodies as a Function2 that Compose content slots
 * accept, with one view model fixed at construction. invoke casts the Composer, unboxes the
 * changed flags and forwards both with that view model.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Dispatches to one of the screen's composable lambdas, selected by value.
public final class ForceLoginContentLambda implements Function2 {
  public final int value;
  public final AccuChekAccountForceLoginViewModel viewModel;

  public ForceLoginContentLambda(AccuChekAccountForceLoginViewModel viewModel, int value) {
    this.value = value;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int value = this.value;
    Composer currentComposer = (Composer) composer;
    // A null flags argument throws NullPointerException when it is unboxed here.
    int changedValue = (Integer) changed;
    AccuChekAccountForceLoginViewModel viewModel = this.viewModel;
    switch (value) {
      case 0:
      // The mapping runs the other way from the consent-required lambda: here 0 selects the themed
      // content, and 1 or any other value selects the plain one.
      return AccuChekAccountForceLoginScreen.composeThemedContent(viewModel, currentComposer, changedValue);
      default:
      return AccuChekAccountForceLoginScreen.composeContent(viewModel, currentComposer, changedValue);
    }
  }
}
