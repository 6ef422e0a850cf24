/*
 * Accumulates a plugin's callbacks and intent factories for the pluginBuilder DSL. Each add method
 * replaces the held plugin with a copy whose matching list has one entry appended, keeping call
 * order and duplicates, and returns this scope so calls can chain.
 */
package com.meldalio.foreground.plugin

import android.app.PendingIntent
import com.meldalio.foreground.PendingIntentFactory
import com.meldalio.foreground.ForegroundTag
import com.meldalio.foreground.NotificationDestination
import kotlinx.coroutines.CoroutineScope

public class ForegroundServiceRunnerPluginScope internal constructor(name: String) {

    /**
     * Starts with empty lists, so building before any add call yields a plugin that carries only
     * its name.
     */
    private var plugin: ForegroundServiceRunnerPlugin = ForegroundServiceRunnerPlugin(
        name = name,
        startSessionActions = listOf(),
        stopSessionActions = listOf(),
        intentFactories = listOf(),
    )

    /**
     * A plugin already returned here is unaffected by later add calls, because each call copies
     * rather than mutates.
     */
    internal fun build(): ForegroundServiceRunnerPlugin {
        return plugin
    }

    public fun intentFactory(
        path: String,
        factory: (NotificationDestination) -> PendingIntent?
    ): ForegroundServiceRunnerPluginScope {
        plugin = plugin.copy(intentFactories = plugin.intentFactories + PendingIntentFactory(path, factory))
        return this
    }

    public fun startSessionAction(
        action: (ForegroundTag, CoroutineScope) -> Unit
    ): ForegroundServiceRunnerPluginScope {
        plugin = plugin.copy(startSessionActions = plugin.startSessionActions.plus(action))
        return this
    }

    public fun stopSessionAction(
        action: (ForegroundTag) -> Unit
    ): ForegroundServiceRunnerPluginScope {
        plugin = plugin.copy(stopSessionActions = plugin.stopSessionActions.plus(action))
        return this
    }
}
