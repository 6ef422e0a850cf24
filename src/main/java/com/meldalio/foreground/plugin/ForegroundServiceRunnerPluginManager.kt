/*
 * Declares adding and removing plugins, by instance or by name, with each call returning a
 * ForegroundRunner.
 */
package com.meldalio.foreground.plugin

import com.meldalio.foreground.ForegroundRunner

interface ForegroundServiceRunnerPluginManager {
    fun register(plugin: Plugin): ForegroundRunner
    fun remove(plugin: Plugin): ForegroundRunner
    fun removeByName(name: String): ForegroundRunner
}
