/*
 * A one-argument function whose behaviour depends on an integer given at construction. It holds
 * one captured object and one float. Id 0 computes label constraints for a LearnMoreRangesViewKt
 * range, and id 1 logs a message to a Log.Engine. Any other id treats its argument as a frame time
 * in nanoseconds and advances the captured i1_2 state, and the float acts as a divisor on the
 * elapsed time.
 */
package com.meldalio.logbook.feature.learnmore;

import a4.d_2;

import kotlin.jvm.functions.Function1;

import com.meldalio.monitoring.android.CombinedLogEngine;
import com.meldalio.monitoring.log.Log;

import h1.r1_2;

import kotlin.Unit;

import z.i1_2;

public final class LearnMoreValueChangeLambda implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    /**
     * The float is passed as an extra argument in the first two branches and used as a scale
     * divisor in the last.
     */
    public final float f$1;

    public LearnMoreValueChangeLambda(Object captured, float value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
        this.f$1 = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return LearnMoreRangesViewKt.labelConstraints((a4.e_2) this.f$0, this.f$1, (d_2) obj);
            case 1:
                return CombinedLogEngine.logToEngine((String) this.f$0, this.f$1, (Log.Engine) obj);
            default:
                // Frame-time branch. The argument must be a boxed Long, otherwise the unboxing
                // cast throws.
                i1_2 state2 = (i1_2) this.f$0;
                long j = ((Long) obj).longValue();
                boolean finished = state2.g();
                r1_2 baseline = state2.g;
                // When state2.g() returns true, nothing is updated and the call just returns Unit.
                if (!finished) {
                    // Long.MIN_VALUE marks a baseline that has not been recorded yet. On the first
                    // frame the current time becomes the baseline, so the elapsed time on that
                    // call is 0, and the flag is set to TRUE.
                    if (baseline.j() == Long.MIN_VALUE) {
                        baseline.k(j);
                        state2.a.a.setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the baseline. For example, a baseline of 1000 and a frame
                    // of 5000 gives 4000.
                    long playTimeNanos = j - baseline.j();
                    float scaleToEnd = this.f$1;
                    // A zero scale skips the division, which for a double would give Infinity, or
                    // NaN when the elapsed time is 0. With scale 2.0 the 4000 above becomes 2000.0
                    // before g0 is applied.
                    if (scaleToEnd != 0.0f) {
                        playTimeNanos = cv.b_2.g0(playTimeNanos / ((double) scaleToEnd));
                    }
                    // state2.f only receives the elapsed time while state2.b is null.
                    if (state2.b == null) {
                        state2.f.k(playTimeNanos);
                    }
                    // The second argument tells h whether the scale was zero. In that case the
                    // elapsed time reaches h undivided.
                    state2.h(playTimeNanos, scaleToEnd == 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
