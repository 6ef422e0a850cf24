/*
 * Defines the closed set of requests in this op-code protocol. Each request carries a one-byte op
 * code, and its type parameter names the Response subtype expected back. Requests without a
 * payload are singleton objects that are also their own Parser, built by EmptyParser. Requests
 * with a payload are data classes whose companion object is the Parser. That parser is delegated
 * to a helper given two lambdas: one builds the request from the payload value, the other reads
 * that value back out. The thirteen op codes are distinct and cover 0x00 through 0x0c, so an op
 * code identifies exactly one subtype.
 */
package com.meldalio.bluecandy.service.rcs.rccp

sealed class Request<T : Response> : Command {

    /**
     * Re-declared abstract so every subtype must supply its own op code rather than inherit one.
     */
    abstract override val opCode: UByte

    data class ProposeSettings(
        val communicationParameterSet: CommunicationParameterSet,
    ) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        /**
         * The companion is the parser, so ProposeSettings itself can be passed wherever a
         * Parser<ProposeSettings> is needed. The whole CommunicationParameterSet is the payload.
         */
        companion object : Parser<ProposeSettings> by CommunicationParameterSetParser(
            { ProposeSettings(it) },
            { it.communicationParameterSet },
        ) {
            const val OP_CODE: UByte = 0x02u
        }
    }

    /**
     * Singleton with no payload: the object is both the request and, through EmptyParser, a parser
     * that always yields this same instance.
     */
    object GetCommunicationParameter : Request<Response.ClientParameterIndicationResponse>(),
        Parser<GetCommunicationParameter> by EmptyParser(
            { GetCommunicationParameter },
        ) {

        override val opCode: UByte
            get() = 0x01u
    }

    object EnableDisconnect : Request<Response.ProcedureResponse>(), Parser<EnableDisconnect> by EmptyParser(
        { EnableDisconnect },
    ) {

        override val opCode: UByte
            get() = 0x00u
    }

    /**
     * GetMaxValues and GetMinValues share the response type CommunicationParameterResponse and
     * differ only in op code, 0x04 versus 0x05.
     */
    object GetMaxValues : Request<Response.CommunicationParameterResponse>(),
        Parser<GetMaxValues> by EmptyParser({ GetMaxValues }) {

        override val opCode: UByte
            get() = 0x04u
    }

    object GetMinValues : Request<Response.CommunicationParameterResponse>(),
        Parser<GetMinValues> by EmptyParser({ GetMinValues }) {

        override val opCode: UByte
            get() = 0x05u
    }

    /**
     * The constructor is private, so construction goes through the companion's invoke, and
     * GetStoredValues(1u) still reads like a constructor call.
     */
    data class GetStoredValues private constructor(val parameterSetSelect: UByte) : Request<Response.CommunicationParameterResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<GetStoredValues> by UByteParser(
            { GetStoredValues(it) },
            { it.parameterSetSelect },
        ) {
            // A compile-time constant, reachable as GetStoredValues.OP_CODE without an instance.
            // The opCode getter returns it.
            const val OP_CODE: UByte = 0x06u

            /** Creates the request; the constructor itself stays private. */
            operator fun invoke(parameterSetSelect: UByte): GetStoredValues = GetStoredValues(parameterSetSelect)
        }
    }

    /**
     * Same one-byte selector shape as GetStoredValues, but with op code 0x03, and it expects a
     * ProcedureResponse rather than parameter values.
     */
    data class ActivateStoredSettings private constructor(val parameterSetSelect: UByte) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<ActivateStoredSettings> by UByteParser(
            { ActivateStoredSettings(it) },
            { it.parameterSetSelect },
        ) {
            const val OP_CODE: UByte = 0x03u

            /** Creates the request; the constructor itself stays private. */
            operator fun invoke(parameterSetSelect: UByte): ActivateStoredSettings = ActivateStoredSettings(parameterSetSelect)
        }
    }

    /**
     * The read side of the timer: it has no payload and expects a FilterAcceptListTimerResponse,
     * while SetFilterAcceptListTimer uses op code 0x07.
     */
    object GetFilterAcceptListTimer : Request<Response.FilterAcceptListTimerResponse>(),
        Parser<GetFilterAcceptListTimer> by EmptyParser(
            { GetFilterAcceptListTimer },
        ) {

        override val opCode: UByte
            get() = 0x08u
    }

    /**
     * The timer payload is a UInt, so it goes through UIntParser instead of the one-byte parser
     * used by the other selector requests.
     */
    data class SetFilterAcceptListTimer private constructor(val filterAcceptListTimerSec: UInt) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<SetFilterAcceptListTimer> by UIntParser(
            { SetFilterAcceptListTimer(it) },
            { it.filterAcceptListTimerSec },
        ) {
            const val OP_CODE: UByte = 0x07u

            /** Creates the request; the constructor itself stays private. */
            operator fun invoke(filterAcceptListTimerSec: UInt): SetFilterAcceptListTimer = SetFilterAcceptListTimer(filterAcceptListTimerSec)
        }
    }

    data class SetAdvertisementConfiguration private constructor(val configuration: UByte) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<SetAdvertisementConfiguration> by UByteParser(
            { SetAdvertisementConfiguration(it) },
            { it.configuration },
        ) {
            const val OP_CODE: UByte = 0x09u

            /** Creates the request; the constructor itself stays private. */
            operator fun invoke(configuration: UByte): SetAdvertisementConfiguration = SetAdvertisementConfiguration(configuration)
            // Named values 0 to 3 for the configuration byte. Neither invoke nor the constructor
            // checks against them, so any UByte is accepted.
            const val CONFIGURATION_1: UByte = 0u
            const val CONFIGURATION_2: UByte = 1u
            const val CONFIGURATION_3: UByte = 2u
            const val CONFIGURATION_4: UByte = 3u
        }
    }

    /**
     * The Boolean flag is the whole payload, handled by BooleanUByteParser. SwitchOobPairing and
     * LimitedAccess below have the same shape, with op codes 0x0b and 0x0c.
     */
    data class UpgradeToLescOnly(val configuration: Boolean) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<UpgradeToLescOnly> by BooleanUByteParser(
            { UpgradeToLescOnly(it) },
            { it.configuration },
        ) {
            const val OP_CODE: UByte = 0x0au
        }
    }

    data class SwitchOobPairing(val configuration: Boolean) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<SwitchOobPairing> by BooleanUByteParser(
            { SwitchOobPairing(it) },
            { it.configuration },
        ) {
            const val OP_CODE: UByte = 0x0bu
        }
    }

    data class LimitedAccess(val configuration: Boolean) : Request<Response.ProcedureResponse>() {

        override val opCode: UByte
            get() = Companion.OP_CODE

        companion object : Parser<LimitedAccess> by BooleanUByteParser(
            { LimitedAccess(it) },
            { it.configuration },
        ) {
            const val OP_CODE: UByte = 0x0cu
        }
    }
}
