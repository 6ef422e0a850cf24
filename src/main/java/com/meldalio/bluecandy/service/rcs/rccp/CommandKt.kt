@file:JvmName("CommandKt")

package com.meldalio.bluecandy.service.rcs.rccp

/**
 * The command objects are their own parsers. Request and Response opcodes share one byte space, so
 * if two match, the first branch wins. An unknown opcode throws IllegalStateException through
 * error().
 */
fun parserForOpcode(opcode: UByte): Parser<Command> {
    return when (opcode) {
        Request.EnableDisconnect.opCode -> Request.EnableDisconnect
        Request.GetCommunicationParameter.opCode -> Request.GetCommunicationParameter
        Request.GetMaxValues.opCode -> Request.GetMaxValues
        Request.GetMinValues.opCode -> Request.GetMinValues
        Request.GetFilterAcceptListTimer.opCode -> Request.GetFilterAcceptListTimer
        Request.ProposeSettings.opCode -> Request.ProposeSettings
        Request.ActivateStoredSettings.opCode -> Request.ActivateStoredSettings
        Request.GetStoredValues.opCode -> Request.GetStoredValues
        Request.SetFilterAcceptListTimer.opCode -> Request.SetFilterAcceptListTimer
        Request.SetAdvertisementConfiguration.opCode -> Request.SetAdvertisementConfiguration
        Request.UpgradeToLescOnly.opCode -> Request.UpgradeToLescOnly
        Request.SwitchOobPairing.opCode -> Request.SwitchOobPairing
        Request.LimitedAccess.opCode -> Request.LimitedAccess
        Response.ProcedureResponse.opCode -> Response.ProcedureResponse
        Response.CommunicationParameterResponse.opCode -> Response.CommunicationParameterResponse
        Response.FilterAcceptListTimerResponse.opCode -> Response.FilterAcceptListTimerResponse
        Response.ClientParameterIndicationResponse.opCode -> Response.ClientParameterIndicationResponse
        else -> error("No parser defined for opCode $opcode")
    }.asParserOfCommand()
}

/**
 * Unchecked widening from Parser<out Command> to Parser<Command>; generics are erased, so nothing
 * is checked at runtime.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun <T : Parser<out Command>, X : Parser<Command>> T.asParserOfCommand(): X {
    return this as X
}
