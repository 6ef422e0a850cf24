/*
 * Wraps two LogbookForegroundServiceModule companion functions as one single-argument Kotlin
 * function, and both share the same context and build config. The index fixed at construction
 * picks which call runs, and the caller must pass the argument type that branch casts to.
 */
package com.meldalio.logbook.product.di.integration;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.foreground.NotificationDestination;
import com.meldalio.foreground.plugin.ForegroundServiceRunnerPluginScope;

import kotlin.jvm.functions.Function1;

public final class LogbookForegroundServiceLauncher implements Function1 {
    /**
     * Index 0 selects plugin intent configuration, and any other value selects notification
     * destination resolution.
     */
    public final int lambdaIndex;
    public final Context context;
    public final AppBuildConfig buildConfig;

    public LogbookForegroundServiceLauncher(Context context, AppBuildConfig appBuildConfig, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.context = context;
        this.buildConfig = appBuildConfig;
    }

    @Override
    public final Object invoke(Object argument) {
        // The index selects which of the module's functions this instance stands for.
        switch (lambdaIndex) {
            case 0:
                {
                    AppBuildConfig buildConfig = this.buildConfig;
                    // A wrong argument type fails here with ClassCastException before the module
                    // is called.
                    ForegroundServiceRunnerPluginScope foregroundServiceRunnerPluginScope = (ForegroundServiceRunnerPluginScope) argument;
                    return LogbookForegroundServiceModule.Companion.configurePluginIntents(this.context, buildConfig, foregroundServiceRunnerPluginScope);
                }
            // Reached for every index except 0, so the argument must then be a
            // NotificationDestination.
            default:
                {
                    AppBuildConfig buildConfig = this.buildConfig;
                    NotificationDestination notificationDestination = (NotificationDestination) argument;
                    // The module's result is returned unchanged as the function's value.
                    return LogbookForegroundServiceModule.Companion.resolveNotificationDestination(this.context, buildConfig, notificationDestination);
                }
        }
    }
}
