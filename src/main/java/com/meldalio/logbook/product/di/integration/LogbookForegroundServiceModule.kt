/*
 * Wires the logbook's foreground service into dependency injection and decides which screen each
 * notification destination opens. A concrete runner is built around a binder for
 * LogbookProductService, and a plugin named "LogbookProduct" is registered on it. The runner is
 * then exposed as the generic ForegroundRunner, which is in turn wrapped into
 * LogbookForegroundRunner. The plugin receives six path-keyed factories, each turning a
 * NotificationDestination into an immutable PendingIntent for an app activity or the system
 * Bluetooth settings. None of these bindings has a scope, so Dagger rebuilds the whole chain on
 * every injection request.
 */
package com.meldalio.logbook.product.di.integration

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.foreground.NotificationDestination
import com.meldalio.foreground.ServiceBinder
import com.meldalio.foreground.plugin.ForegroundServiceRunnerPluginScope
import com.meldalio.foreground.plugin.pluginBuilder
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.LogbookProductService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface LogbookForegroundServiceModule {

    /**
     * Exposes the runner from provideLogbookProductForegroundRunner under the generic interface,
     * and bindLogbookForegroundRunnerType consumes this binding.
     */
    @Binds
    fun bindLogbookForegroundServiceRunner(
        runner: AndroidServiceForegroundRunner<LogbookProductService>
    ): ForegroundRunner

    @Module
    companion object {

        private const val NAME_LOGBOOK_FOREGROUND_RUNNER = "com.meldalio.logbook.foreground"

        /**
         * Android treats two PendingIntents as the same when their intents match (extras ignored)
         * and their request codes are equal. Both the home entry (1000) and the nearby-devices
         * permission entry (3000) open LogbookProductActivity. If they shared a code,
         * FLAG_UPDATE_CURRENT would let one overwrite the other's extras, so every code here must
         * stay distinct.
         */
        private const val REQUEST_CODE__OPEN_LOGBOOK = 1000
        private const val REQUEST_CODE__OPEN_LAUNCH_ACTIVITY = 1001
        private const val REQUEST_CODE__OPEN_NEARBY_DEVICES_PERMISSION = 3000
        private const val REQUEST_CODE__OPEN_BLE_LEARN_MORE = 2000
        private const val REQUEST_CODE__ENABLE_BLUETOOTH = 4000
        private const val REQUEST_CODE__BLUETOOTH_SETTINGS = 4001

        @Provides
        fun provideLogbookProductForegroundRunner(
            context: Context,
            buildConfig: AppBuildConfig,
        ): AndroidServiceForegroundRunner<LogbookProductService> {
            // The binder is given the application context, while the pending-intent factories
            // below keep the injected context.
            return AndroidServiceForegroundRunner(
                ServiceBinder(context.applicationContext, LogbookProductService::class),
            ).register(
                pluginBuilder("LogbookProduct") {
                    // Inside the builder block, this is the ForegroundServiceRunnerPluginScope
                    // that configurePluginIntents fills with destination factories.
                    configurePluginIntents(context, buildConfig, this)
                }
            )
        }

        @Provides
        fun bindLogbookForegroundRunnerType(
            runner: ForegroundRunner
        ): LogbookForegroundRunner {
            // Wraps whichever ForegroundRunner is bound, which through the @Binds above is the
            // LogbookProductService runner.
            return LogbookForegroundRunner(runner)
        }

        // Maps notification destinations to the pending intents they open
        private fun configurePluginIntents(
            context: Context,
            buildConfig: AppBuildConfig,
            pluginScope: ForegroundServiceRunnerPluginScope
        ) {
            // Each path string is the key the scope stores its factory under, so renaming a path
            // changes which destinations reach that factory.
            pluginScope.intentFactory(
                "/current",
                createCurrentPendingIntent(context, buildConfig),
            )
            pluginScope.intentFactory(
                "/root",
                createHomePendingIntent(context),
            )
            pluginScope.intentFactory(
                "/sync/device/ble/learn_more",
                createBleLearnMorePendingIntent(context),
            )
            pluginScope.intentFactory(
                "/sync/device/ble/enable_bluetooth",
                createEnableBluetoothPendingIntent(context),
            )
            pluginScope.intentFactory(
                "/android/settings/bluetooth",
                createBluetoothSettingsPendingIntent(context),
            )
            pluginScope.intentFactory(
                "/sync/device/ble/request_permission",
                createNearbyDevicesPendingIntent(context),
            )
        }

        private fun createCurrentPendingIntent(
            context: Context,
            buildConfig: AppBuildConfig,
        ): (NotificationDestination) -> PendingIntent {
            // The lambda ignores its NotificationDestination and builds the PendingIntent only
            // when invoked. On each call it asks the package manager for the launch intent of
            // buildConfig.applicationId, so "/current" opens whatever the package's launcher entry
            // is.
            return {
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE__OPEN_LAUNCH_ACTIVITY,
                    context.packageManager.getLaunchIntentForPackage(buildConfig.applicationId),
                    PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }

        private fun createHomePendingIntent(
            context: Context,
        ): (NotificationDestination) -> PendingIntent {
            return {
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE__OPEN_LOGBOOK,
                    Intent(context, LogbookProductActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }

        /**
         * Like the others, this factory builds its PendingIntent per call with FLAG_IMMUTABLE, so
         * the receiver cannot alter the intent. With FLAG_UPDATE_CURRENT, a live intent with the
         * same request code gets its extras replaced.
         */
        private fun createBleLearnMorePendingIntent(
            context: Context,
        ): (NotificationDestination) -> PendingIntent {
            return {
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE__OPEN_BLE_LEARN_MORE,
                    Intent(context, BleLearnMoreActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }

        private fun createEnableBluetoothPendingIntent(
            context: Context,
        ): (NotificationDestination) -> PendingIntent {
            return {
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE__ENABLE_BLUETOOTH,
                    Intent(context, EnableBluetoothActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }

        private fun createBluetoothSettingsPendingIntent(
            context: Context,
        ): (NotificationDestination) -> PendingIntent {
            return {
                // An implicit intent carrying the Bluetooth settings action string (the value of
                // Settings.ACTION_BLUETOOTH_SETTINGS), so the system resolves the handling
                // settings screen rather than an activity of this app.
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE__BLUETOOTH_SETTINGS,
                    Intent("android.settings.BLUETOOTH_SETTINGS"),
                    PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }

        private fun createNearbyDevicesPendingIntent(
            context: Context,
        ): (NotificationDestination) -> PendingIntent {
            return {
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE__OPEN_NEARBY_DEVICES_PERMISSION,
                    Intent(context, LogbookProductActivity::class.java).apply {
                        // The boolean extra is the only content difference from the home intent.
                        // Because extras are ignored when PendingIntents are matched, the separate
                        // request code is what keeps the two apart.
                        putExtra(
                            "LogbookProductActivity.EXTRA_HOME_REQUEST_PERMISSION_NEARBY_DEVICES",
                            true
                        )
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }
    }
}
