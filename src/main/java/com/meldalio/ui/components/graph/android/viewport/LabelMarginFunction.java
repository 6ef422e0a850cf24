/*
 * Wraps one of six CalculateGraphMarginsUseCase label measurements as a Kotlin three-argument
 * function of label text, Paint and LabelStyle. The kind fixed at construction picks which
 * measurement every invoke runs.
 */
package com.meldalio.ui.components.graph.android.viewport;

import android.graphics.Paint;

import com.meldalio.ui.components.graph.api.style.LabelStyle;

import kotlin.jvm.functions.Function3;

public final class LabelMarginFunction implements Function3 {
  public final int kind;
  public final CalculateGraphMarginsUseCase useCase;

  public LabelMarginFunction(CalculateGraphMarginsUseCase useCase, int kind) {
    this.kind = kind;
    this.useCase = useCase;
  }

  // Measures a label with the measurement selected by kind.
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int selectedKind = kind;
    // Arguments are cast in the order label, paint, style, and a wrong type throws
    // ClassCastException before any measuring starts.
    String label = (String) p1;
    Paint paint = (Paint) p2;
    LabelStyle style = (LabelStyle) p3;
    CalculateGraphMarginsUseCase useCase = this.useCase;
    float margin;
    // Kinds 0 to 3 pick the left, right, top and bottom margins and 4 picks the width. Any other
    // value, including a negative one, falls to the height measurement.
    switch (selectedKind) {
      case 0:
        margin = CalculateGraphMarginsUseCase.measureLeftLabelMargin(useCase, label, paint, style);
        break;
      case 1:
        margin = CalculateGraphMarginsUseCase.measureRightLabelMargin(useCase, label, paint, style);
        break;
      case 2:
        margin = CalculateGraphMarginsUseCase.measureTopLabelMargin(useCase, label, paint, style);
        break;
      case 3:
        margin = CalculateGraphMarginsUseCase.measureBottomLabelMargin(useCase, label, paint, style);
        break;
      case 4:
        margin = CalculateGraphMarginsUseCase.measureLabelWidth(useCase, label, paint, style);
        break;
      default:
        margin = CalculateGraphMarginsUseCase.measureLabelHeight(useCase, label, paint, style);
        break;
    }
    // The float is boxed to Float because Function3 returns Object.
    return margin;
  }
}
