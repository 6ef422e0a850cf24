/*
 * Routes one callback to one of three static event emitters on StatisticsAdapter and returns the
 * emitter's result. The branch number set at construction picks the emitter: 0 for a stats page
 * change, 1 for a date selector click, and any other value for a duration change.
 */
package com.meldalio.logbook.feature.statistics.adapter;

import com.meldalio.logbook.common.statistics.StatsDurationType;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the adapter's event callbacks, chosen by branch.
public final class StatisticsAdapterHandler implements Function1 {
    public final int branch;
    public final StatisticsAdapter adapter;

    public StatisticsAdapterHandler(StatisticsAdapter statisticsAdapter, int i) {
        this.branch = i;
        this.adapter = statisticsAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Object emitStatsPageChange;
        int i = this.branch;
        StatisticsAdapter statisticsAdapter = this.adapter;
        // Any branch other than 0 or 1, including negative values, reaches the duration-change
        // emitter. The argument must match the cast for its branch, or a ClassCastException is
        // thrown before the emitter runs.
        switch (i) {
            case 0:
                emitStatsPageChange = StatisticsAdapter.emitStatsPageChange(statisticsAdapter, (StatisticsAdapterEvent.StatsPageChange) obj);
                return emitStatsPageChange;
            case 1:
                emitStatsPageChange = StatisticsAdapter.emitDateSelectorClicked(statisticsAdapter, (StatisticsAdapterEvent.DateSelectorClicked) obj);
                return emitStatsPageChange;
            default:
                emitStatsPageChange = StatisticsAdapter.emitStatsDurationChange(statisticsAdapter, (StatsDurationType) obj);
                return emitStatsPageChange;
        }
    }
}
