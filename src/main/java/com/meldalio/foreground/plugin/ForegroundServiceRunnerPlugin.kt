/*
 * Holds a named plugin's session start callbacks, stop callbacks and pending-intent factories as
 * read-only lists, implementing Plugin so a plugin manager can register it.
 */
package com.meldalio.foreground.plugin

import com.meldalio.foreground.PendingIntentFactory
import com.meldalio.foreground.ForegroundTag
import kotlinx.coroutines.CoroutineScope

data class ForegroundServiceRunnerPlugin(
    override val name: String,
    internal val startSessionActions: List<(ForegroundTag, CoroutineScope) -> Unit>,
    internal val stopSessionActions: List<(ForegroundTag) -> Unit>,
    internal val intentFactories: List<PendingIntentFactory>,
) : Plugin
