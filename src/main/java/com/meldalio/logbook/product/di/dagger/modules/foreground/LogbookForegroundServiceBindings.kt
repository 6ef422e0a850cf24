/*
 * Sets up the Dagger bindings for the foreground runner that drives LogbookProductService. The
 * companion's provider builds the concrete AndroidServiceForegroundRunner and registers a plugin
 * that maps notification destination paths to PendingIntent factories. The abstract binding
 * exposes that runner as a ForegroundRunner under a named qualifier. The second provider injects
 * it by that name and wraps it in a singleton LogbookForegroundRunner.
 */
package com.meldalio.logbook.product.di.dagger.modules.foreground

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.foreground.ServiceBinder
import com.meldalio.foreground.plugin.pluginBuilder
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.LogbookProductService

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
interface LogbookForegroundServiceBindings {

    /**
     * The named qualifier lets the provider below ask for this exact runner rather than an
     * unqualified ForegroundRunner.
     */
    @Binds
    @Named(NAME_LOGBOOK_FOREGROUND_RUNNER)
    fun bindLogbookForegroundServiceRunner(
        runner: AndroidServiceForegroundRunner<LogbookProductService>
    ): ForegroundRunner

    companion object {

        /**
         * The binding and the injection point both use this one constant, so their names always
         * match.
         */
        private const val NAME_LOGBOOK_FOREGROUND_RUNNER = "com.meldalio.logbook.foreground"

        @Provides
        @Singleton
        fun bindLogbookForegroundRunnerType(
            @Named(NAME_LOGBOOK_FOREGROUND_RUNNER) runner: ForegroundRunner
        ): LogbookForegroundRunner {
            // Because the provider is a singleton, every injection gets the same wrapper around
            // the same runner.
            return LogbookForegroundRunner(runner)
        }

        @Provides
        @Singleton
        fun provideLogbookProductForegroundRunner(
            context: Context,
            buildConfig: AppBuildConfig,
        ): AndroidServiceForegroundRunner<LogbookProductService> {
            // FLAG_IMMUTABLE stops receivers from changing the intent. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing matching PendingIntent instead of keeping the old
            // ones.
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            // Maps each notification destination path to the screen it opens.
            return AndroidServiceForegroundRunner(
                ServiceBinder(context.applicationContext, LogbookProductService::class)
            ).register(
                pluginBuilder("LogbookProduct") {
                    intentFactory("/current") {
                        // Uses the package's launcher intent, so it opens whatever the app's entry
                        // point is rather than a fixed activity.
                        val launchIntent = context.packageManager
                            .getLaunchIntentForPackage(buildConfig.applicationId)
                        PendingIntent.getActivity(context, 1001, launchIntent, flags)
                    }
                    intentFactory("/root") {
                        val intent = Intent(context, LogbookProductActivity::class.java)
                        PendingIntent.getActivity(context, 1000, intent, flags)
                    }
                    intentFactory("/sync/device/ble/learn_more") {
                        val intent = Intent(context, BleLearnMoreActivity::class.java)
                        PendingIntent.getActivity(context, 2000, intent, flags)
                    }
                    intentFactory("/sync/device/ble/enable_bluetooth") {
                        val intent = Intent(context, EnableBluetoothActivity::class.java)
                        PendingIntent.getActivity(context, 4000, intent, flags)
                    }
                    intentFactory("/android/settings/bluetooth") {
                        // Opens the system Bluetooth settings screen rather than one of the app's
                        // own activities.
                        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                        PendingIntent.getActivity(context, 4001, intent, flags)
                    }
                    intentFactory("/sync/device/ble/request_permission") {
                        val intent = Intent(context, LogbookProductActivity::class.java).apply {
                            putExtra(
                                "LogbookProductActivity.EXTRA_HOME_REQUEST_PERMISSION_NEARBY_DEVICES",
                                true,
                            )
                        }
                        // The request code 3000 keeps this PendingIntent apart from the one for
                        // "/root" (1000). Both target LogbookProductActivity, and extras do not
                        // count when matching, so with one shared code FLAG_UPDATE_CURRENT would
                        // overwrite the permission extra.
                        PendingIntent.getActivity(context, 3000, intent, flags)
                    }
                }
            )
        }
    }
}
