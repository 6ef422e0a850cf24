/*
 * Replays one of three composables that each take a Function1 action and an int flags value. Both
 * are stored at construction and passed along with the Composer and the unboxed Integer from each
 * invoke call. The selector picks the list screen's menu provider, the CGM report content or the
 * report screen's menu provider content.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.menu.LaunchReportScreenMenuProviderKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Shared lambda class for composables taking an action callback; selector picks the composable.
public final class ListScreenContentLambda implements Function2 {
    public final Function1 action;
    public final int flags;
    public final int selector;

    public ListScreenContentLambda(Function1 action, int flags, int selector) {
        this.selector = selector;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any selector other than 0 or 1 reaches LaunchReportScreenMenuProviderContent. Every
        // branch unboxes the second argument, so it must be a non-null Integer.
        switch (this.selector) {
            case 0:
                return DataPointListScreenKt.invokeLaunchMenuProvider(this.action, this.flags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return CgmReportViewKt.reportContent(this.action, this.flags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return LaunchReportScreenMenuProviderKt.LaunchReportScreenMenuProviderContent(this.action, this.flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
