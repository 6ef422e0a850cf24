/*
 * Turns failures raised during bolus delivery into user-facing messages (Error, Warning or Info)
 * and converts those messages to and from short string keys. provide picks a message from the
 * exception type. mapMessageToPathSegment and mapPathSegmentToError translate between a message
 * and one of the companion constants, and are meant to be inverses of each other. A key carries no
 * payload, so rebuilding a RecentInjections warning from its key only works if the caller keeps
 * its ErrorMessageData and passes it back alongside the key.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.entity.boluscalculator.recommendation.BloodGlucoseValueTooOldException
import com.meldalio.entity.boluscalculator.recommendation.InputTooOldException
import com.meldalio.entity.boluscalculator.recommendation.NewerDataAvailableException
import com.meldalio.foreground.AlreadyInForegroundException
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.ConcurrentBolusException
import com.meldalio.pumpcontrol.common.entity.pump.InsulinAmountOutOfRangeException
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.common.entity.pump.PumpStateException
import com.meldalio.pumpcontrol.common.entity.pump.UncertainStateException
import com.meldalio.pumpcontrol.common.recentbolus.RecentInjectionsException
import com.meldalio.pumpcontrol.feature.bolus.ErrorMessageData
import com.meldalio.pumpcontrol.feature.bolus.delivery.DeliveryTimeoutException
import com.meldalio.pumpcontrol.feature.bolus.delivery.EnableBluetoothAction
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators.NoSuccessfulSyncYetException
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage.Error
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage.Info
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessage.Warning
import com.meldalio.resources.tools.ResourceProvider

/**
 * bluetoothAdapter is read each time a CommunicationException is mapped, not when the mapper is
 * created. enableBluetoothAction is handed only to BluetoothOff messages.
 */
class BolusDeliveryMessageMapper(
    private val resourceProvider: ResourceProvider,
    private val bluetoothAdapter: BluetoothAdapter,
    private val enableBluetoothAction: EnableBluetoothAction,
) {
    /**
     * Branches are tested top to bottom and the first type check that matches wins, so an
     * exception that is an instance of two listed types gets the earlier branch. Anything unlisted
     * falls through to Generic. This method is not total: a PumpStateException whose state is not
     * STOPPED throws instead of returning a message.
     */
    fun provide(throwable: Throwable): BolusDeliveryMessage = when {
        throwable is AlreadyInForegroundException -> Error.AlreadyInForeground(
            resourceProvider = resourceProvider,
        )
        throwable is BloodGlucoseValueTooOldException -> Error.BolusCalculatorBloodGlucoseValueTooOld(
            resourceProvider = resourceProvider,
        )
        // Bluetooth state is sampled now, at mapping time. For example, a failure followed by the
        // user switching Bluetooth off before mapping yields BluetoothOff, with the enable action,
        // rather than PumpUnreachable.
        throwable is CommunicationException -> if (bluetoothAdapter.isEnabled) {
            Error.PumpUnreachable(
                resourceProvider = resourceProvider,
            )
        } else {
            Error.BluetoothOff(
                resourceProvider = resourceProvider,
                enableBluetoothAction = enableBluetoothAction,
            )
        }
        throwable is ConcurrentBolusException -> Error.BolusAlreadyRunning(
            resourceProvider = resourceProvider,
        )
        // Only a global timeout gets its own DeliveryTimeout screen. Any other timeout is shown
        // the same way as an unreachable pump, so both cases map back to the pumpUnreachable key.
        throwable is DeliveryTimeoutException -> if (throwable.isGlobalTimeout) {
            Error.DeliveryTimeout(
                resourceProvider = resourceProvider,
            )
        } else {
            Error.PumpUnreachable(
                resourceProvider = resourceProvider,
            )
        }
        throwable is InputTooOldException -> Error.BolusCalculatorInputTooOld(
            resourceProvider = resourceProvider,
        )
        throwable is InsulinAmountOutOfRangeException -> Error.InsulinAmountOutOfRange(
            resourceProvider = resourceProvider,
        )
        throwable is NewerDataAvailableException -> Error.BolusCalculatorNewerDataAvailable(
            resourceProvider = resourceProvider,
        )
        // This is the only exception that produces an Info message rather than an Error.
        throwable is NoSuccessfulSyncYetException -> Info.NoSuccessfulSyncYet(
            resourceProvider = resourceProvider,
        )
        // STOPPED is the only operating state mapped to a message. Any other state makes provide
        // throw IllegalArgumentException naming that state, so callers must be ready for provide
        // itself to fail.
        throwable is PumpStateException -> when (throwable.actualOperatingState) {
            OperatingState.STOPPED -> Error.PumpStopped(
                resourceProvider = resourceProvider,
            )
            else -> throw IllegalArgumentException(
                "Illegal state: A PumpStateException was thrown, although the reported actual " +
                    "pump state was ${throwable.actualOperatingState.name}",
            )
        }
        // The three injection values are copied from the exception into RecentInjectionData. That
        // object is what a caller must hand back to mapPathSegmentToError to rebuild this warning
        // from its key.
        throwable is RecentInjectionsException -> Warning.RecentInjections(
            resourceProvider = resourceProvider,
            data = ErrorMessageData.RecentInjectionData(
                pastInjectionTime = throwable.pastInjectionTime,
                pastInjection = throwable.pastInjection,
                currentInjection = throwable.currentInjection,
            ),
        )
        throwable is UncertainStateException -> Error.NoConfirmation(
            resourceProvider = resourceProvider,
        )

        else -> Error.Generic(
            resourceProvider = resourceProvider,
        )
    }

    /**
     * Reverse lookup by exact, case-sensitive string match on the companion constants. args is
     * read only for the recentInjections key and ignored for every other key. An unknown segment
     * throws IllegalArgumentException instead of falling back to Generic.
     */
    fun mapPathSegmentToError(
        pathSegment: String,
        args: ErrorMessageData?,
    ): BolusDeliveryMessage = when (pathSegment) {
        PATH_ERROR_PUMP_UNREACHABLE -> Error.PumpUnreachable(resourceProvider)
        PATH_ERROR_BLUETOOTH_OFF -> Error.BluetoothOff(resourceProvider, enableBluetoothAction)
        PATH_ERROR_ALREADY_IN_FOREGROUND -> Error.AlreadyInForeground(resourceProvider)
        PATH_ERROR_BOLUS_ALREADY_RUNNING -> Error.BolusAlreadyRunning(resourceProvider)
        PATH_ERROR_BC_NEWER_DATA_AVAILABLE -> Error.BolusCalculatorNewerDataAvailable(resourceProvider)
        PATH_ERROR_GENERIC -> Error.Generic(resourceProvider)
        PATH_ERROR_NO_CONFIRMATION -> Error.NoConfirmation(resourceProvider)
        // The smart cast on args requires a RecentInjectionData. Both null and any other
        // ErrorMessageData subtype throw, with args printed in the exception message.
        PATH_WARNING_RECENT_INJECTIONS -> if (args is ErrorMessageData.RecentInjectionData) {
            Warning.RecentInjections(
                resourceProvider = resourceProvider,
                data = args,
            )
        } else throw IllegalArgumentException(
            "Can't map to RecentInjections warning with missing or wrong data: [$args]",
        )
        PATH_ERROR_BC_INPUT_TOO_OLD -> Error.BolusCalculatorInputTooOld(resourceProvider)
        PATH_ERROR_BC_BG_VALUE_TOO_OLD ->
            Error.BolusCalculatorBloodGlucoseValueTooOld(resourceProvider)
        PATH_ERROR_DELIVERY_TIMEOUT -> Error.DeliveryTimeout(resourceProvider)
        PATH_INFO_NO_SUCCESSFUL_SYNC_YET -> Info.NoSuccessfulSyncYet(resourceProvider)
        PATH_ERROR_INSULIN_AMOUNT_OUT_OF_RANGE -> Error.InsulinAmountOutOfRange(resourceProvider)
        PATH_ERROR_PUMP_STOPPED -> Error.PumpStopped(resourceProvider)
        else -> throw IllegalArgumentException("Can't convert $pathSegment to BolusDeliveryMessage")
    }

    /**
     * There is no else branch, so the compiler accepts this when only while every message subtype
     * is listed. Adding a new message therefore needs a branch here, a new constant, and a
     * matching case in mapPathSegmentToError to keep the round trip working.
     */
    fun mapMessageToPathSegment(message: BolusDeliveryMessage): String = when (message) {
        is Error.AlreadyInForeground -> PATH_ERROR_ALREADY_IN_FOREGROUND
        is Error.BluetoothOff -> PATH_ERROR_BLUETOOTH_OFF
        is Error.BolusAlreadyRunning -> PATH_ERROR_BOLUS_ALREADY_RUNNING
        is Error.BolusCalculatorBloodGlucoseValueTooOld -> PATH_ERROR_BC_BG_VALUE_TOO_OLD
        is Error.BolusCalculatorInputTooOld -> PATH_ERROR_BC_INPUT_TOO_OLD
        is Error.BolusCalculatorNewerDataAvailable -> PATH_ERROR_BC_NEWER_DATA_AVAILABLE
        is Error.DeliveryTimeout -> PATH_ERROR_DELIVERY_TIMEOUT
        is Error.Generic -> PATH_ERROR_GENERIC
        is Error.NoConfirmation -> PATH_ERROR_NO_CONFIRMATION
        is Info.NoSuccessfulSyncYet -> PATH_INFO_NO_SUCCESSFUL_SYNC_YET
        is Error.InsulinAmountOutOfRange -> PATH_ERROR_INSULIN_AMOUNT_OUT_OF_RANGE
        is Error.PumpStopped -> PATH_ERROR_PUMP_STOPPED
        is Error.PumpUnreachable -> PATH_ERROR_PUMP_UNREACHABLE
        is Warning.RecentInjections -> PATH_WARNING_RECENT_INJECTIONS
    }

    /**
     * Each key must stay distinct, because mapPathSegmentToError takes the first match. A segment
     * built from an old value of a renamed constant no longer maps back and hits the throwing else
     * branch.
     */
    private companion object {
        private const val PATH_ERROR_ALREADY_IN_FOREGROUND = "alreadyInForeground"
        private const val PATH_ERROR_BLUETOOTH_OFF = "bluetoothOff"
        private const val PATH_ERROR_BOLUS_ALREADY_RUNNING = "bolusAlreadyRunning"
        private const val PATH_ERROR_BC_INPUT_TOO_OLD = "bolusCalculatorInputTooOld"
        private const val PATH_ERROR_BC_BG_VALUE_TOO_OLD = "bolusCalculatorBloodGlucoseValueTooOld"
        private const val PATH_ERROR_BC_NEWER_DATA_AVAILABLE = "bolusCalculatorNewerDataAvailable"
        private const val PATH_ERROR_DELIVERY_TIMEOUT = "deliveryTimeout"
        private const val PATH_ERROR_GENERIC = "generic"
        private const val PATH_ERROR_NO_CONFIRMATION = "noConfirmation"
        private const val PATH_ERROR_PUMP_UNREACHABLE = "pumpUnreachable"
        private const val PATH_ERROR_INSULIN_AMOUNT_OUT_OF_RANGE = "insulinAmountOutOfRange"
        private const val PATH_ERROR_PUMP_STOPPED = "pumpStopped"
        private const val PATH_WARNING_RECENT_INJECTIONS = "recentInjections"
        private const val PATH_INFO_NO_SUCCESSFUL_SYNC_YET = "noSuccessfulSyncYet"
    }
}
