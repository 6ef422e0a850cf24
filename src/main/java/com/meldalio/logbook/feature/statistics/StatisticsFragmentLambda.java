/*
 * Routes one callback argument to one of two statistics handlers, chosen by the stored variant.
 * The two captured objects are cast to the types that handler needs.
 */
package com.meldalio.logbook.feature.statistics;

import com.meldalio.logbook.common.statistics.StatsDurationType;
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; the variant selects which body runs.
public final class StatisticsFragmentLambda implements Function1 {
    /**
     * Variant 0 runs the date-range duration handler. Every other value, including negative ones,
     * runs the index-selection handler.
     */
    public final int variant;
    /**
     * Meaning depends on the variant: the clicked date-selector event for 0, a Function1 callback
     * for the others.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public StatisticsFragmentLambda(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Object result;
        // The casts run only here, since the constructor accepts plain Objects. Captures or an
        // argument of the wrong type for the variant throw ClassCastException at invoke time, not
        // at construction.
        switch (variant) {
            case 0:
                result = StatisticsFragment$bindDateRangeSelection$1.onDurationSelected((StatisticsAdapterEvent.DateSelectorClicked)firstCapture, (StatisticsFragment)secondCapture, (StatsDurationType)p1);
                break;

            default:
                result = ExtensionsKt.onIndexSelected((Function1)firstCapture, (List)secondCapture, (Integer)p1);
                break;
        }
        return result;
    }
}
