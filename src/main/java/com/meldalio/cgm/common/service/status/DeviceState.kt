package com.meldalio.cgm.common.service.status

import java.time.ZonedDateTime

/**
 * The high-level states of the CGM device, such as [WarmUp], [InUse] and [EndOfLife].
 */
sealed interface DeviceState {

    /**
     * The warm-up state of the device, which lasts until [until].
     */
    data class WarmUp(val until: ZonedDateTime) : DeviceState {
        /**
         * Replaces the generated "WarmUp(until=...)" text.
         */
        override fun toString() = "WarmUp until $until"
    }

    /**
     * The device is in use.
     */
    sealed interface InUse : DeviceState {

        /**
         * The device is in use and there are no errors or warnings.
         */
        object Ok : InUse {
            /**
             * Objects otherwise print their class name and hash code; this keeps the text fixed.
             */
            override fun toString() = "InUse[OK]"
        }

        /**
         * The device is in use and has a [WarningReason].
         */
        data class Warning(val reason: WarningReason) : InUse {
            override fun toString() = "InUse[Warning] ${reason.name}"
        }

        /**
         * The device is in use and has an [ErrorReason].
         */
        data class Error(val reason: ErrorReason) : InUse {
            /**
             * Uses the enum constant name, so TOO_COLD prints "InUse[Error] TOO_COLD"; renaming a
             * constant changes this text.
             */
            override fun toString() = "InUse[Error] ${reason.name}"
        }
    }

    /**
     * The device has reached its end of life for the given [EndOfLifeReason].
     */
    data class EndOfLife(val reason: EndOfLifeReason) : DeviceState {
        override fun toString() = "EndOfLife ${reason.name}"
    }
}
