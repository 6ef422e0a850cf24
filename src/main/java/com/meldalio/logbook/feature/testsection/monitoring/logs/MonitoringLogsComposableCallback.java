/*
 * Adapts a lazy-list item composable to Function3, passing the LazyItemScope, the Composer and the
 * Integer argument straight to the shared composableContent helper.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class MonitoringLogsComposableCallback implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$MonitoringLogsViewKt.composableContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
