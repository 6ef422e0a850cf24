/*
 * Routes one argument to one of thirty one-argument functions, chosen by the kind fixed at
 * construction. These are a limit-line visibility check from CalculateGraphMarginsUseCase, the
 * MessageViewExtensionsKt.asView call, and twenty-eight onboarding preview configurators from
 * PreviewDataKt. The instance holds no state beyond kind, so one object can be reused for repeated
 * calls with the same routing.
 */
package com.meldalio.ui.components.graph.android.viewport;

import android.view.View;

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer;
import com.meldalio.ui.components.messageview.android.view.MessageViewExtensionsKt;
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder;
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder;
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;
import com.meldalio.ui.components.onboarding.view.preview.PreviewDataKt;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
  /**
   * Read on every invoke. Values 0 to 28 select explicit cases and any other value runs the
   * default branch.
   */
  public final int kind;

  public SwitchFunction(int kind) {
    this.kind = kind;
  }

  // Dispatches to the function selected by kind.
  @Override
  public final Object invoke(Object p1) {
    // The expected argument type depends on kind, and a mismatch throws ClassCastException at the
    // cast. Cases 2, 3, 5 to 7, 9 to 16, 18, 26 to 28 and the default take a
    // DefaultOnboardingPageBuilder. Cases 4, 8 and 17 take an OnboardingActionsBuilder, and 19 to
    // 25 take an OnboardingBuilder.
    switch (kind) {
      case 0:
        // Returns whatever isLimitLineLayerShown produces for a LimitLineLayer argument.
        return CalculateGraphMarginsUseCase.isLimitLineLayerShown((LimitLineLayer) p1);
      case 1:
        // The only case that takes a plain View.
        return MessageViewExtensionsKt.asView((View) p1);
      case 2:
        return PreviewDataKt.configureCloseButtonPageFirst((DefaultOnboardingPageBuilder) p1);
      case 3:
        return PreviewDataKt.configureWithoutImagesPageThree((DefaultOnboardingPageBuilder) p1);
      case 4:
        return PreviewDataKt.configureWithoutImagesActions((OnboardingActionsBuilder) p1);
      case 5:
        return PreviewDataKt.configureSuccessPageThird((DefaultOnboardingPageBuilder) p1);
      case 6:
        return PreviewDataKt.configureSuccessPageFirst((DefaultOnboardingPageBuilder) p1);
      case 7:
        return PreviewDataKt.configureSuccessPageSecond((DefaultOnboardingPageBuilder) p1);
      case 8:
        return PreviewDataKt.configureSuccessActions((OnboardingActionsBuilder) p1);
      case 9:
        return PreviewDataKt.configureCloseBackPageFirst((DefaultOnboardingPageBuilder) p1);
      case 10:
        return PreviewDataKt.configureCloseBackPageSecond((DefaultOnboardingPageBuilder) p1);
      case 11:
        return PreviewDataKt.configureCloseButtonPageSecond((DefaultOnboardingPageBuilder) p1);
      case 12:
        return PreviewDataKt.configureCloseBackPageThird((DefaultOnboardingPageBuilder) p1);
      case 13:
        return PreviewDataKt.configureCloseBackPageSixth((DefaultOnboardingPageBuilder) p1);
      case 14:
        return PreviewDataKt.configureCloseBackPageFourth((DefaultOnboardingPageBuilder) p1);
      case 15:
        return PreviewDataKt.configureCloseBackPageFifth((DefaultOnboardingPageBuilder) p1);
      case 16:
        return PreviewDataKt.configureBackButtonFirstPage((DefaultOnboardingPageBuilder) p1);
      case 17:
        return PreviewDataKt.configureCloseBackActions((OnboardingActionsBuilder) p1);
      case 18:
        return PreviewDataKt.configureCloseButtonPageFourth((DefaultOnboardingPageBuilder) p1);
      // Cases 19 to 25 configure a whole OnboardingBuilder, while the page and action cases above
      // configure single parts.
      case 19:
        return PreviewDataKt.configureDefaultBuilder((OnboardingBuilder) p1);
      case 20:
        return PreviewDataKt.configureWithoutImagesBuilder((OnboardingBuilder) p1);
      case 21:
        return PreviewDataKt.configureCloseButtonBuilder((OnboardingBuilder) p1);
      case 22:
        return PreviewDataKt.configureCloseBackButtonBuilder((OnboardingBuilder) p1);
      case 23:
        return PreviewDataKt.configureSuccessPageBuilder((OnboardingBuilder) p1);
      case 24:
        return PreviewDataKt.configureContentTypeBuilder((OnboardingBuilder) p1);
      case 25:
        return PreviewDataKt.configureTitleAlignmentBuilder((OnboardingBuilder) p1);
      case 26:
        return PreviewDataKt.configureCloseButtonPageThird((DefaultOnboardingPageBuilder) p1);
      case 27:
        return PreviewDataKt.configureDefaultPageFirst((DefaultOnboardingPageBuilder) p1);
      case 28:
        return PreviewDataKt.configureDefaultPageSecond((DefaultOnboardingPageBuilder) p1);
      // The default covers kind 29 and every value outside 0 to 28. An out-of-range kind therefore
      // configures a page rather than throwing.
      default:
        return PreviewDataKt.configureDefaultPageThird((DefaultOnboardingPageBuilder) p1);
    }
  }
}
