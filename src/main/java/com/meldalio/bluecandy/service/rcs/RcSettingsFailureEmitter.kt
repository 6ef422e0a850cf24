package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a failure event for RC Settings.
 */
internal suspend fun ReconnectionConfigurationProtocol.emitRcSettingsFailure(
    collector: FlowCollector<RcSettings>,
    cause: Throwable,
): Unit = emitFailure(collector, "RcSettings", cause)
