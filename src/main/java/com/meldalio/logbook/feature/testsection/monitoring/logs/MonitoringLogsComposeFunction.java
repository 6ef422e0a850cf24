/*
 * Wraps one of two composable helpers as a Function2 over a Composer and a boxed int. It carries a
 * no-argument action and an int of flags captured at construction. Id 0 recomposes the monitoring
 * logs screen, and any other id renders the offline banner content.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolderKt;

import kotlin.jvm.functions.Function2;

public final class MonitoringLogsComposeFunction implements Function2 {
    public final int id;
    public final Function0 action;
    public final int flags;

    /**
     * Argument order differs from field order: the first int becomes flags and the second the id.
     * So new MonitoringLogsComposeFunction(3, 0, a) has id 0 and flags 3.
     */
    public MonitoringLogsComposeFunction(int i, int i2, Function0 noArgFunction) {
        this.id = i2;
        this.action = noArgFunction;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; it is unboxed before either helper receives
        // it.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MonitoringLogsScreenKt.recomposeScreen(this.action, this.flags, composer, intValue);
            default:
                return OfflineBannerViewHolderKt.offlineBannerContentAdapter(this.action, this.flags, composer, intValue);
        }
    }
}
