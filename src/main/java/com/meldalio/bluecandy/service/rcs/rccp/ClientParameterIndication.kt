/*
 * Wraps a communication parameter set so it can travel as its own command payload.
 */
package com.meldalio.bluecandy.service.rcs.rccp

@JvmInline
value class ClientParameterIndication(val communicationParameterSet: CommunicationParameterSet)
