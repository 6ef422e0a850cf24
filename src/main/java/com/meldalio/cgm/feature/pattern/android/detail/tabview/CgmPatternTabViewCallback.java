/*
 * Adapts three fragment callbacks to Function1 by holding the fragment and an index that picks
 * which static forwarder invoke calls. Index 0 handles graph ratio changes, 1 handles a single
 * calendar day, and any other value handles a day range.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.calendar.DayRange;
import com.meldalio.ui.components.graph.api.entity.GraphRatios;

import java.time.LocalDate;

public final class CgmPatternTabViewCallback implements Function1 {

    public final int functionIndex;
    public final CgmPatternTabViewFragment fragment;

    public CgmPatternTabViewCallback(CgmPatternTabViewFragment instance, int i) {
        this.functionIndex = i;
        this.fragment = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type of the chosen branch, so the index and the argument
        // must agree.
        switch (this.functionIndex) {
            case 0:
                return CgmPatternTabViewFragment.afterGraphRatiosChanged(this.fragment, (GraphRatios) obj);
            case 1:
                return CgmPatternTabViewFragment.forwardCalendarDay(this.fragment, (LocalDate) obj);
            default:
                return CgmPatternTabViewFragment.forwardCalendarDayRange(this.fragment, (DayRange) obj);
        }
    }
}
