/*
 * Wraps one of four partial-coverage adjustments for limit lines as a Kotlin one-argument function
 * over a float array of points. It uses the PixelConverter and LineCoverage.Partial captured at
 * construction, and kind chooses the edge.
 */
package com.meldalio.ui.components.graph.android.viewport;

import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.ui.components.graph.api.layer.LineCoverage;

import kotlin.jvm.functions.Function1;

public final class LimitLineRenderFunction implements Function1 {
  /**
   * Set once in the constructor and read on every invoke to choose the coverage edge.
   */
  public final int kind;
  public final PixelConverter pixelConverter;
  public final LineCoverage.Partial lineCoverage;

  public LimitLineRenderFunction(PixelConverter pixelConverter, LineCoverage.Partial lineCoverage, int kind) {
    this.kind = kind;
    this.pixelConverter = pixelConverter;
    this.lineCoverage = lineCoverage;
  }

  // Applies the partial line coverage selected by kind to the given points.
  @Override
  public final Object invoke(Object p1) {
    // Kind 0 applies start coverage, 1 end coverage and 2 top coverage. Every other value,
    // including a negative one, uses bottom coverage.
    switch (kind) {
      case 0:
        {
          LineCoverage.Partial coverage = lineCoverage;
          // The argument must be a float[], or the cast throws ClassCastException. The helper's
          // result is returned unchanged.
          float[] points = (float[]) p1;
          return TransformLimitLineDataSetToRenderConfigKt.applyCoverageStart(pixelConverter, coverage, points);
        }
      case 1:
        {
          LineCoverage.Partial coverage = lineCoverage;
          float[] points = (float[]) p1;
          return TransformLimitLineDataSetToRenderConfigKt.applyCoverageEnd(pixelConverter, coverage, points);
        }
      case 2:
        {
          LineCoverage.Partial coverage = lineCoverage;
          float[] points = (float[]) p1;
          return TransformLimitLineDataSetToRenderConfigKt.applyCoverageTop(pixelConverter, coverage, points);
        }
      default:
        {
          LineCoverage.Partial coverage = lineCoverage;
          float[] points = (float[]) p1;
          return TransformLimitLineDataSetToRenderConfigKt.applyCoverageBottom(pixelConverter, coverage, points);
        }
    }
  }
}
