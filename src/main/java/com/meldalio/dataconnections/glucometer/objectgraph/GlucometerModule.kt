/*
 * Registers the glucometer device configurations on a DeviceConfigSet builder, grouping type ids
 * that share identical controller settings into one deviceConfig block. Each block asks the
 * creator for a controller factory built from a serial-number update handler, a serial sanitizer,
 * an import command factory, a disconnect behavior and a boolean flag. Every block reuses the same
 * reconnect delay.
 */
package com.meldalio.dataconnections.glucometer.objectgraph

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.dataconnections.glucometer.NoOpSerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.AccuCheckMobileSerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.OnlyDigitsSerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.AccuChekMobileSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GenericGlucometerSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.controller.BeurerImportCommandFactory
import com.meldalio.dataconnections.glucometer.controller.DefaultImportCommandFactory
import com.meldalio.dataconnections.glucometer.controller.DisconnectBehavior
import java.util.concurrent.TimeUnit

/**
 * Converted once into a Timespan below, so changing it alters the reconnect delay of every
 * glucometer group at once.
 */
private const val GLUCOMETER_RECONNECT_DELAY_IN_SECONDS = 5L

/**
 * Returns the builder produced by extend, so the call can be chained with other config
 * registrations.
 */
fun DeviceConfigSet.Builder.addGlucometerDeviceConfigs(
    creator: GlucometerControllerFactoryCreator,
    genericGlucometerSerialNumberUpdateHandler: GenericGlucometerSerialNumberUpdateHandler,
    accuChekMobileSerialNumberUpdateHandler: AccuChekMobileSerialNumberUpdateHandler,
): DeviceConfigSet.Builder {
    // One Timespan instance is shared by all five blocks rather than built per block.
    val defaultReconnectDelay = Timespan(GLUCOMETER_RECONNECT_DELAY_IN_SECONDS, TimeUnit.SECONDS)

    return extend {
        deviceConfig {
            typeIds(
                "iHealthBG5",
                "iBGStar",
                "BGStar",
                "HealthKit",
                "AccuChekAviva",
                "AccuChekGuide",
                "AccuChekGuideMe",
                "AccuChekPerforma",
            )
            // Arguments are positional. All five groups pass AwaitRemoteDisconnect. The final
            // boolean is false here and for AccuChekMobile, and true for the other three groups.
            deviceControllerFactory = creator.createFactory(
                genericGlucometerSerialNumberUpdateHandler,
                NoOpSerialSanitizer(),
                DefaultImportCommandFactory(),
                DisconnectBehavior.AwaitRemoteDisconnect,
                false,
            )
            reconnectDelay = defaultReconnectDelay
        }
        deviceConfig {
            // Same arguments as the first group except the final flag, which is true; that
            // difference alone is why these ids form a separate block.
            typeIds("AccuChekInstant", "ReliOnPlatinum", "ExactaGlance")
            deviceControllerFactory = creator.createFactory(
                genericGlucometerSerialNumberUpdateHandler,
                NoOpSerialSanitizer(),
                DefaultImportCommandFactory(),
                DisconnectBehavior.AwaitRemoteDisconnect,
                true,
            )
            reconnectDelay = defaultReconnectDelay
        }
        deviceConfig {
            // Differs from the previous block only in using OnlyDigitsSerialSanitizer instead of
            // the no-op sanitizer.
            typeIds("AscensiaContourNextOne")
            deviceControllerFactory = creator.createFactory(
                genericGlucometerSerialNumberUpdateHandler,
                OnlyDigitsSerialSanitizer(),
                DefaultImportCommandFactory(),
                DisconnectBehavior.AwaitRemoteDisconnect,
                true,
            )
            reconnectDelay = defaultReconnectDelay
        }
        deviceConfig {
            typeIds("AccuChekMobile")
            // The only group that uses the AccuChek Mobile handler and sanitizer instead of the
            // generic handler and no-op sanitizer.
            deviceControllerFactory = creator.createFactory(
                accuChekMobileSerialNumberUpdateHandler,
                AccuCheckMobileSerialSanitizer(),
                DefaultImportCommandFactory(),
                DisconnectBehavior.AwaitRemoteDisconnect,
                false,
            )
            reconnectDelay = defaultReconnectDelay
        }
        deviceConfig {
            typeIds("GL50evo")
            // The only group that uses BeurerImportCommandFactory instead of
            // DefaultImportCommandFactory.
            deviceControllerFactory = creator.createFactory(
                genericGlucometerSerialNumberUpdateHandler,
                NoOpSerialSanitizer(),
                BeurerImportCommandFactory(),
                DisconnectBehavior.AwaitRemoteDisconnect,
                true,
            )
            reconnectDelay = defaultReconnectDelay
        }
    }
}
