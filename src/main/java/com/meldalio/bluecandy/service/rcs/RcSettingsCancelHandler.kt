/*
 * Handles a failure while reading RC Settings: on cancellation it writes false to the
 * characteristic's configuration descriptor; otherwise it reports the cause to the collector.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/**
 * Handles failures when reading RC Settings.
 */
internal suspend fun ReconnectionConfigurationProtocol.handleRcSettingsFailure(
    collector: FlowCollector<RcSettings>,
    cause: Throwable,
): Unit {
    when (cause) {
        is CancellationException -> {
            // Unsubscribe from the characteristic; a failing write is ignored.
            runCatching {
                write(ReconnectionConfigurationService.rcSettings.configuration, ClientCharacteristicConfigurationValue(false))
            }
        }
        else -> {
            // Any other cause, including ordinary read errors, is forwarded to the collector as an
            // RcSettings failure.
            emitRcSettingsFailure(collector, cause)
        }
    }
}
