/*
 * Turns LearnMoreScreen's two static composable bodies into one Function2. invoke unpacks the
 * Composer and the changed flags and passes them on together with the stored view model.
 */
package com.meldalio.logbook.feature.learnmore.navigation;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;

import kotlin.jvm.functions.Function2;

/*
 * Two composable lambdas of LearnMoreScreen merged into one class; kind selects which one runs.
 */
public final class LearnMoreScreenLambda implements Function2 {
  public final LearnMoreViewModel viewModel;

  /**
   * 0 runs themedContent; any other value runs viewContent.
   */
  public final int kind;

  public LearnMoreScreenLambda(LearnMoreViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o1, Object o2) {
    int kind = this.kind;
    Composer composer = (Composer) o1;
    // Unboxing throws a NullPointerException if the second argument is null.
    int changed = (Integer) o2;
    switch (kind) {
      case 0:
        return LearnMoreScreen.themedContent(this.viewModel, composer, changed);
      default:
        return LearnMoreScreen.viewContent(this.viewModel, composer, changed);
    }
  }
}
