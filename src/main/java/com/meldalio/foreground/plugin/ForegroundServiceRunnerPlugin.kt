package com.meldalio.foreground.plugin

import com.meldalio.foreground.PendingIntentFactory
import kotlin.jvm.functions.Function2

/**
 * Immutable snapshot; each list keeps the order in which the scope received its actions.
 */
data class ForegroundServiceRunnerPlugin(
    override val name: String,
    internal val startSessionActions: List<Function2<
        ForeignCreationFactory,
        DeviceRepresentation,
        BleApiSession
    >>,
    internal val stopSessionActions: List<(DeviceRepresentation) -> Unit>,
    internal val intentFactories: List<PendingIntentFactory>,
) : Plugin
