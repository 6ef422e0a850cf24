/*
 * Adapts the consent-required screen's two composable bodies to the Function2 shape that Compose
 * content slots take, with one view model bound at construction. invoke casts the Composer and the
 * changed flags and forwards both together with that view model.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Dispatches to one of the screen's composable lambdas, selected by value.
public final class ConsentRequiredContentLambda implements Function2 {
  public final int value;
  public final AccuChekAccountConsentRequiredViewModel viewModel;

  public ConsentRequiredContentLambda(AccuChekAccountConsentRequiredViewModel viewModel, int value) {
    this.value = value;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int value = this.value;
    Composer currentComposer = (Composer) composer;
    // The flags arrive boxed as an Object, so a null here throws NullPointerException on unboxing.
    int changedValue = (Integer) changed;
    AccuChekAccountConsentRequiredViewModel viewModel = this.viewModel;
    switch (value) {
      case 0:
      // Only 0 selects the plain content; 1 or any other value selects the themed version.
      return AccuChekAccountConsentRequiredScreen.composeContent(viewModel, currentComposer, changedValue);
      default:
      return AccuChekAccountConsentRequiredScreen.composeThemedContent(viewModel, currentComposer, changedValue);
    }
  }
}
