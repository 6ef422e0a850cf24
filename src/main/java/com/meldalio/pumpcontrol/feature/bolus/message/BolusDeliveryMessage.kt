/*
 * Models the messages the bolus delivery feature can show, as a closed hierarchy split into three
 * severities: Error, Warning and Info. Each concrete case is a data class that carries a
 * ResourceProvider and reports a fixed trackingName string, so a `when` over the sealed types can
 * cover every case. Only BluetoothOff and RecentInjections carry extra payload beyond the
 * provider.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.feature.bolus.ErrorMessageData
import com.meldalio.pumpcontrol.feature.bolus.delivery.EnableBluetoothAction
import com.meldalio.resources.tools.ResourceProvider

sealed class BolusDeliveryMessage {

    /**
     * Each leaf takes this as a constructor parameter, so it is part of that case's generated
     * equals, hashCode and copy.
     */
    abstract val resourceProvider: ResourceProvider

    /**
     * Each case's value is declared in the class body, so it is left out of the data-class equals
     * and toString; two instances of one case with the same provider compare equal.
     */
    abstract val trackingName: String

    /**
     * Most error cases hold only the provider; trackingName is stored as a constant field
     * initialised when the instance is built.
     */
    sealed class Error : BolusDeliveryMessage() {
        data class BolusAlreadyRunning(override val resourceProvider: ResourceProvider) :
            Error() {
            override val trackingName = "BolusDeliveryAlreadyRunning"
        }

        data class AlreadyInForeground(override val resourceProvider: ResourceProvider) :
            Error() {
            override val trackingName = "AlreadyInForeground"
        }

        data class DeliveryTimeout(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName = "BolusDeliveryTimeout"
        }

        data class PumpUnreachable(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName = "BolusDeliveryPumpUnreachable"
        }

        data class NoConfirmation(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName = "BolusDeliveryNoConfirmation"
        }

        data class PumpStopped(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName = "BolusDeliveryPumpStopped"
        }

        data class BolusCalculatorInputTooOld(override val resourceProvider: ResourceProvider) :
            Error() {
            override val trackingName = "BolusDeliveryBolusCalculatorInputTooOld"
        }

        data class BolusCalculatorBloodGlucoseValueTooOld(override val resourceProvider: ResourceProvider) :
            Error() {
            override val trackingName = "BolusDeliveryBolusCalculatorBloodGlucoseValueTooOld"
        }

        data class BolusCalculatorNewerDataAvailable(override val resourceProvider: ResourceProvider) :
            Error() {
            override val trackingName = "BolusDeliveryBolusCalculatorNewerDataAvailable"
        }

        data class InsulinAmountOutOfRange(override val resourceProvider: ResourceProvider) :
            Error() {
            override val trackingName = "BolusDeliveryInsulinAmountOutOfRange"
        }

        /**
         * Both the provider and enableBluetoothAction are constructor properties, so both take
         * part in equality.
         */
        data class BluetoothOff(
            override val resourceProvider: ResourceProvider,
            val enableBluetoothAction: EnableBluetoothAction,
        ) : Error() {
            override val trackingName = "BolusDeliveryBluetoothIsOff"
        }

        data class Generic(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName = "BolusDeliveryFallbackError"
        }
    }

    sealed class Warning : BolusDeliveryMessage() {

        /**
         * The recent-injection data is a constructor property, so warnings with different data
         * compare unequal.
         */
        data class RecentInjections(
            override val resourceProvider: ResourceProvider,
            val data: ErrorMessageData.RecentInjectionData,
        ) : Warning() {
            /**
             * A custom getter with no backing field returns the same literal on every access.
             */
            override val trackingName: String
                get() = "BolusDeliveryRecentInjections"
        }
    }

    sealed class Info : BolusDeliveryMessage() {
        data class NoSuccessfulSyncYet(override val resourceProvider: ResourceProvider) : Info() {
            override val trackingName: String
                get() = "BolusDeliveryNoSuccessfulSyncYet"
        }
    }
}
