/*
 * Forwards one adapter event to a StatisticsAdapter handler chosen by the variant, passing the
 * captured adapter as the first argument.
 */
package com.meldalio.logbook.feature.statistics.adapter;

import com.meldalio.logbook.common.statistics.StatsDurationType;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas of StatisticsAdapter merged into one class; the variant selects which body runs.
public final class AdapterEventLambda implements Function1 {
    /**
     * Variant 0 handles a stats page change and 1 a date selector click. Any other value handles a
     * duration type selection.
     */
    public final int variant;
    public final StatisticsAdapter adapter;

    public AdapterEventLambda(StatisticsAdapter adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Object result;
        // p1 is cast to the event type of the chosen branch. An argument of another type throws
        // ClassCastException here rather than being ignored.
        switch (variant) {
            case 0:
                result = StatisticsAdapter.onStatsPageChange(adapter, (StatisticsAdapterEvent.StatsPageChange)p1);
                break;

            case 1:
                result = StatisticsAdapter.onDateSelectorClicked(adapter, (StatisticsAdapterEvent.DateSelectorClicked)p1);
                break;

            default:
                result = StatisticsAdapter.onDurationTypeSelected(adapter, (StatsDurationType)p1);
                break;
        }
        return result;
    }
}
