package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.resources.tools.ResourceProvider

/**
 * Messages for the bolus cancellation flow. Because the class is sealed, a when over the Error
 * cases stays exhaustive, and adding a case makes every such when handle it.
 */
sealed class BolusCancellationMessage {

    /** Resource provider used to load all of the view's strings from. */
    abstract val resourceProvider: ResourceProvider

    /** The tracking name of the message. */
    abstract val trackingName: String

    sealed class Error : BolusCancellationMessage() {

        data class InfoCantBeRead(override val resourceProvider: ResourceProvider) : Error() {
            /**
             * Each case returns its own constant tracking name, independent of resourceProvider.
             * Keep the names distinct so tracked cases can be told apart.
             */
            override val trackingName: String
                get() = "BolusCancellationInformationCantBeRead"
        }

        data class NoConfirmationFromPump(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName: String
                get() = "BolusCancellationNoConfirmationFromPump"
        }

        data class PumpCantBeReached(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName: String
                get() = "BolusCancellationPumpCantBeReached"
        }

        /** pump is currently stopped */
        data class PumpIsStopped(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName: String
                get() = "BolusCancellationPumpIsStopped"
        }

        /** no injection with this injection id is known by the pump */
        data class UnknownInjectionId(override val resourceProvider: ResourceProvider) : Error() {
            override val trackingName: String
                get() = "BolusCancellationUnknownInjectionId"
        }
    }
}
