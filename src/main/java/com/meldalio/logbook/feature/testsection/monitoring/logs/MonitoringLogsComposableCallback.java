package com.meldalio.logbook.feature.testsection.monitoring.logs;

import androidx.compose.runtime.Composer;

import av.p_2;

import j0.d_2;

/**
 * Holds no state; the three arguments go to composableContent unchanged.
 */
public final class MonitoringLogsComposableCallback implements p_2 {
    @Override // av.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$MonitoringLogsViewKt.composableContent((d_2) obj, (Composer) obj2, (Integer) obj3);
    }
}
