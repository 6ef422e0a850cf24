/*
 * Pairs a captured target and a double with a selector, so that one Function1 either derives an
 * out-of-bounds indicator for a graph point or sends the value to a log engine.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import kotlin.jvm.functions.Function1;

import com.meldalio.monitoring.android.CombinedLogEngine;
import com.meldalio.monitoring.log.Log;
import com.meldalio.ui.components.graph.api.entity.Point;

// Single-argument lambda; kind selects which body runs.
public final class GraphPointLogLambda implements Function1 {
    public final int kind;
    /**
     * What this holds depends on kind: the use case for kind 0, and a String for every other kind.
     */
    public final Object target;
    public final double value;

    public GraphPointLogLambda(Object target, double value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 takes the logging branch, which expects arg to be a Log.Engine.
        switch (this.kind) {
            case 0:
                return CgmOutOfBoundsIndicatorUseCase.indicatorForPoint((CgmOutOfBoundsIndicatorUseCase) this.target, this.value, (Point) arg);
            default:
                return CombinedLogEngine.logToEngine((String) this.target, this.value, (Log.Engine) arg);
        }
    }
}
