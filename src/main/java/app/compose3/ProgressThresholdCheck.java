/*
 * Reports whether the scroll state has moved past a threshold, in two forms chosen by variant.
 * Variant 0 returns a Float of 1.0 or 0.0 with a 0.01 cutoff, and any other value returns a
 * Boolean with a 0.1 cutoff. Both compute the same fraction from the z5 state and fall back to 0
 * when the state is missing.
 */
package app.compose3;

import app.picker.ob_2;
import app.picker.pb;
import app.picker.z5;
import kotlin.jvm.functions.Function0;

public final class ProgressThresholdCheck implements Function0 {
    public final int variant;
    public final ob_2 scrollBehavior;

    public ProgressThresholdCheck(ob_2 scrollBehavior, int variant) {
        this.variant = variant;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Fully visible once the collapsed fraction passes 0.01, otherwise hidden.
                    ob_2 scrollBehavior = this.scrollBehavior;
                    float hidden = 0.0F;
                    pb state;
                    float limit;
                    float fraction;
                    // The limit check also guards the divisions by state.a, so a zero limit gives
                    // fraction 0 instead of dividing by zero.
                    if (scrollBehavior != null && (state = ((z5) scrollBehavior).a) != null && (limit = state.a) != 0.0F) {
                        fraction = 1 - bv.a_2.h(limit - state.b.j(), state.a, 0.0F) / state.a;
                    } else {
                        fraction = 0.0F;
                    }
                    // The comparison is strict: a fraction of exactly 0.01 returns 0.0. A fraction
                    // of 0.05 returns 1.0 here but false in the other branch.
                    return fraction > 0.01F ? 1.0F : hidden;
                }
            default:
                {
                    ob_2 scrollBehavior = this.scrollBehavior;
                    boolean passed;
                    if (scrollBehavior != null) {
                        pb state = ((z5) scrollBehavior).a;
                        if (state != null) {
                            float limit = state.a;
                            passed = true;
                            if (!((limit != 0.0F ? 1 - bv.a_2.h(limit - state.b.j(), state.a, 0.0F) / state.a : 0.0F) > 0.1F)) {
                                passed = false;
                            }
                        } else {
                            passed = false;
                        }
                    } else {
                        passed = false;
                    }
                    // Callers must treat the result as a Boolean here but as a Float in variant 0.
                    return passed;
                }
        }
    }
}
