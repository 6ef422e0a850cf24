/*
 * Adapts two LogbookForegroundServiceModule.Companion functions to a one-argument Kotlin function,
 * binding the Context and AppBuildConfig given at construction. caseId decides whether the single
 * argument is a ForegroundServiceRunnerPluginScope to configure or a NotificationDestination to
 * resolve.
 */
package com.meldalio.logbook.product.di.integration;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.foreground.NotificationDestination;
import com.meldalio.foreground.plugin.ForegroundServiceRunnerPluginScope;

public final class LogbookForegroundServiceCreator implements Function1 {
    public final AppBuildConfig buildConfig;
    public final int caseId;
    public final Context context;

    public LogbookForegroundServiceCreator(Context context, AppBuildConfig buildConfig, int i) {
        this.caseId = i;
        this.context = context;
        this.buildConfig = buildConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // If caseId 0 is paired with an argument of another type, the cast throws
                // ClassCastException before the module is called.
                ForegroundServiceRunnerPluginScope plugin = (ForegroundServiceRunnerPluginScope) obj;
                return LogbookForegroundServiceModule.Companion.configureForegroundPlugin(this.context, this.buildConfig, plugin);
            // Every caseId other than 0 lands here, so such an instance must be given a
            // NotificationDestination.
            default:
                NotificationDestination notificationDestination = (NotificationDestination) obj;
                return LogbookForegroundServiceModule.Companion.resolveNotificationDestination(this.context, this.buildConfig, notificationDestination);
        }
    }
}
