/*
 * Runs one of three callbacks picked by kind, each using the target and scale given at
 * construction. Kind 0 and 1 pass these values and the argument on to static helpers. Any other
 * kind takes the argument as a frame time and updates the state object held in target.
 */
package com.meldalio.logbook.feature.learnmore;

import app.layout.measure.d_2;

import com.meldalio.monitoring.android.CombinedLogEngine;
import com.meldalio.monitoring.log.Log;

import kotlin.jvm.functions.Function1;

import app.dispatch6.r1_2;

import kotlin.Unit;

import z.i1_2;

/*
 * Several single-argument lambdas merged into one class; kind selects which body runs.
 */
public final class LearnMoreCallbackLambda implements Function1 {
  public final Object target;
  public final float scale;

  /**
   * 0 and 1 select the two forwarding calls; any other value runs the frame-time body, which
   * requires target to be an i1_2.
   */
  public final int kind;

  public LearnMoreCallbackLambda(Object target, float scale, int kind) {
    this.kind = kind;
    this.target = target;
    this.scale = scale;
  }

  @Override
  public Object invoke(Object o) {
    switch (this.kind) {
      case 0:
        return LearnMoreRangesViewKt.labelConstraints((a4.e_2) this.target, this.scale, (d_2) o);
      case 1:
        return CombinedLogEngine.forwardSetFloat((String) this.target, this.scale, (Log.Engine) o);
      default: {
        i1_2 state = (i1_2) this.target;
        long frameTime = (Long) o;
        boolean skipFrame = state.g();
        r1_2 startTime = state.g;
        if (!skipFrame) {
          // Long.MIN_VALUE marks a start time that has not been recorded yet
          if (startTime.j() == Long.MIN_VALUE) {
            startTime.k(frameTime);
            state.a.a.setValue(Boolean.TRUE);
          }
          // Elapsed time since the recorded start, divided by a nonzero scale and rounded. For
          // example, frame 1000, start 400 and scale 2 give 600 / 2 = 300.
          long playTime = frameTime - startTime.j();
          float scale = this.scale;
          if (scale != 0.0F) {
            playTime = kotlin.math.MathKt.roundToLong((double) playTime / scale);
          }
          if (state.b == null) {
            state.f.k(playTime);
          }
          // The second argument tells the callee whether scale was zero, which is the case where
          // no division happened.
          state.h(playTime, scale == 0.0F);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
