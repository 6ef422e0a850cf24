/*
 * Combines two unrelated one-argument bodies that each capture an object and a double. Variant 0
 * casts the target to CgmOutOfBoundsIndicatorUseCase and the argument to Point, then calls
 * isPointAboveBound with the captured value. Any other variant casts the target to String and the
 * argument to Log.Engine, then calls logToEngine.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import com.meldalio.monitoring.android.CombinedLogEngine;
import com.meldalio.monitoring.log.Log;
import com.meldalio.ui.components.graph.api.entity.Point;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda capturing an object and a double; the variant selects which body runs.
public final class OutOfBoundsLambda implements Function1 {
    public final int variant;
    public final double value;
    /**
     * The target is typed as Object because each variant expects a different type, so the variant
     * and the target must be chosen together.
     */
    public final Object target;

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return CgmOutOfBoundsIndicatorUseCase.isPointAboveBound((CgmOutOfBoundsIndicatorUseCase) this.target, this.value, (Point) argument);
            default:
                return CombinedLogEngine.logToEngine((String) this.target, this.value, (Log.Engine) argument);
        }
    }

    public OutOfBoundsLambda(Object target, double value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }
}
