/*
 * Suspending, tag-keyed API for starting, updating, querying and stopping foreground work with
 * addressable notifications.
 */
package com.meldalio.foreground

import com.meldalio.foreground.plugin.ForegroundServiceRunnerPluginManager
import com.meldalio.foreground.plugin.Plugin

public interface ForegroundRunner : ForegroundServiceRunnerPluginManager {
    public suspend fun startForeground(tag: ForegroundTag, notification: AddressableNotification, persistent: Boolean = true)

    public suspend fun stopForeground(tag: ForegroundTag, notification: AddressableNotification? = null): NotificationCancelHandle?

    public suspend fun updateNotification(tag: ForegroundTag, notification: AddressableNotification, persistent: Boolean = true)

    public suspend fun hasActiveForeground(tag: ForegroundTag): Boolean

    /**
     * Returning ForegroundRunner instead of the base manager type lets register, remove and
     * removeByName calls be chained on the runner.
     */
    override fun register(plugin: Plugin): ForegroundRunner

    override fun remove(plugin: Plugin): ForegroundRunner

    override fun removeByName(name: String): ForegroundRunner
}
