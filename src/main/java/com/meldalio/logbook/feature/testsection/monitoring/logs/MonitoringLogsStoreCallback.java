/*
 * Holds two stateless mappings for the monitoring logs feature. Id 0 maps a Pair through the store
 * start helper, and any other id sends a view-model Action to onAction.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class MonitoringLogsStoreCallback implements Function1 {
    public final int id;

    public MonitoringLogsStoreCallback(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every id other than 0 takes the Action branch, so the argument type must match it.
        switch (this.id) {
            case 0:
                return MonitoringLogsStore$start$2$1.mapPair((Pair) obj);
            default:
                return MonitoringLogsViewKt.onAction((MonitoringLogsViewModel.Action) obj);
        }
    }
}
