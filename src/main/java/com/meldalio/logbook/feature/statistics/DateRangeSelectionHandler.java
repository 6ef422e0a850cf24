/*
 * Serves two selection callbacks through one Function1: index 0 passes a StatsDurationType to
 * dispatchDurationSelection, and any other index passes an Integer to onDurationItemSelected.
 */
package com.meldalio.logbook.feature.statistics;

import com.meldalio.logbook.common.statistics.StatsDurationType;
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DateRangeSelectionHandler implements Function1 {
    public final int index;
    public final Object handler;
    public final Object context;

    public DateRangeSelectionHandler(int i, Object obj, Object obj2) {
        this.index = i;
        this.handler = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Object obj2 = this.handler;
        Object obj3 = this.context;
        // The two captured objects change meaning with the index, so handler and context must be
        // of the types the chosen branch casts to, or invoke throws ClassCastException.
        switch (i) {
            case 0:
                return StatisticsFragment$bindDateRangeSelection$1.dispatchDurationSelection(
                    (StatisticsAdapterEvent.DateSelectorClicked) obj2,
                    (StatisticsFragment) obj3,
                    (StatsDurationType) obj
                );
            default:
                return ExtensionsKt.onDurationItemSelected((Function1) obj2, (List) obj3, (Integer) obj);
        }
    }
}
