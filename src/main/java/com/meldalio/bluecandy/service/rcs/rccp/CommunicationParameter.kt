/*
 * Pairs a request opcode with the communication parameter set sent with it.
 */
package com.meldalio.bluecandy.service.rcs.rccp

data class CommunicationParameter(
    val requestOpCode: UByte,
    val communicationParameterSet: CommunicationParameterSet
)
