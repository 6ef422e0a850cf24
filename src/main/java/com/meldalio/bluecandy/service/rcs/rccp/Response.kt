/*
 * Models the response commands as a sealed hierarchy, where each subtype reports its op code
 * through a constant in its companion object. Each companion also implements Parser by delegation,
 * so the type name itself can serve as the reader and writer for that response. Three subtypes
 * wrap a single parameter value and hand their constructor and property getter to a shared parser.
 * ProcedureResponse uses its own parser and checks its fields when it is built.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * Because the class is sealed, a `when` over a Response can cover the four nested subtypes without
 * an else branch.
 */
sealed class Response : Command {

    abstract override val opCode: UByte

    /**
     * OpCode: 0x0F
     *
     * @param communicationParameter Communication Parameter.
     */
    data class CommunicationParameterResponse(
        val communicationParameter: CommunicationParameter
    ) : Response() {

        override val opCode: UByte get() = OP_CODE

        /**
         * The constructor reference and the property reference are passed to
         * CommunicationParameterParser, so this companion gets read and write without its own
         * code.
         */
        companion object : Parser<CommunicationParameterResponse> by CommunicationParameterParser(
            ::CommunicationParameterResponse,
            CommunicationParameterResponse::communicationParameter
        ) {

            const val OP_CODE: UByte = 0x0Fu
        }
    }

    /**
     * OpCode: 0x10
     *
     * @param filterAcceptListTimerParameter Filter Accept List Timer (FALT) Parameter
     */
    data class FilterAcceptListTimerResponse(
        val filterAcceptListTimerParameter: FilterAcceptListTimerParameter
    ) : Response() {

        override val opCode: UByte get() = OP_CODE

        companion object :
            Parser<FilterAcceptListTimerResponse> by FilterAcceptListTimerParser(
                ::FilterAcceptListTimerResponse,
                FilterAcceptListTimerResponse::filterAcceptListTimerParameter
            ) {

            const val OP_CODE: UByte = 0x10u
        }
    }

    /**
     * OpCode: 0x11
     *
     * @param clientParameterIndication Client Parameter Indication
     */
    data class ClientParameterIndicationResponse(
        val clientParameterIndication: ClientParameterIndication
    ) : Response() {

        override val opCode: UByte get() = OP_CODE

        companion object : Parser<ClientParameterIndicationResponse> by ClientParameterIndicationParser(
            ::ClientParameterIndicationResponse,
            ClientParameterIndicationResponse::clientParameterIndication
        ) {

            const val OP_CODE: UByte = 0x11u
        }
    }

    /**
     * OpCode: 0x0E
     */
    data class ProcedureResponse(
        val requestOpCode: UByte,
        val responseCode: ResponseCode,
        val invalidParameters: Set<InvalidCommunicationParameter> = setOf()
    ) : Response() {

        override val opCode: UByte get() = OP_CODE

        /**
         * The set must be non-empty for exactly the two codes below and empty for every other
         * code. For example, `ProcedureResponse(r, SUCCESS, setOf(p))` fails `require` and throws
         * IllegalArgumentException.
         */
        init {
            when (responseCode) {
                ResponseCode.PARAMETER_OUT_OF_RANGE, ResponseCode.INVALID_PARAMETER_COMBINATION -> require(invalidParameters.isNotEmpty())
                else -> require(invalidParameters.isEmpty())
            }
        }

        override fun toString(): String =
            "ProcedureResponse(requestOpCode=$requestOpCode, responseCode=$responseCode, invalidParameters=$invalidParameters)"

        /**
         * Unlike the other three responses, ProcedureResponseParser gets no factory or getter.
         */
        companion object : Parser<ProcedureResponse> by ProcedureResponseParser() {

            const val OP_CODE: UByte = 0x0Eu
        }
    }
}
