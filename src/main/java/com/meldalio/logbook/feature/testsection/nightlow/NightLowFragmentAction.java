/*
 * Wraps a Fragment and an integer id as a Kotlin one-argument function whose invoke forwards the
 * host and its argument to one of five NightLowTestSection handlers and returns that handler's
 * result.
 */
package com.meldalio.logbook.feature.testsection.nightlow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import hy.j1_2;

import kotlin.Unit;

public final class NightLowFragmentAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final Fragment host;

    public NightLowFragmentAction(Fragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 2 and 3 cast the argument to j1_2, while id 1, id 4 and any unlisted id cast it
        // to Unit, so a wrong argument type throws ClassCastException before any handler runs.
        switch (this.actionId) {
            case 0:
                return NightLowTestSection.showDataPointsAddedInfoFromGoingDown(this.host, (j1_2) obj);
            case 1:
                return NightLowTestSection.showNightLowResetInfo(this.host, (Unit) obj);
            case 2:
                return NightLowTestSection.showDataPointsAddedInfoFromDownSeries(this.host, (j1_2) obj);
            case 3:
                return NightLowTestSection.showDataPointsAddedInfoFromTrendingLow(this.host, (j1_2) obj);
            default:
                return NightLowTestSection.showPushNotificationCreatedInfo(this.host, (Unit) obj);
        }
    }
}
