/*
 * Maps a one-byte opcode to the object that parses that command, widening it to Parser<Command> so
 * callers can decode any command after reading its opcode.
 */
@file:JvmName("CommandKt")

package com.meldalio.bluecandy.service.rcs.rccp

/**
 * The first branch with an equal opcode wins; an opcode with no branch throws
 * IllegalStateException via error.
 */
fun parserForOpcode(opcode: UByte): Parser<Command> {
    return when (opcode) {
        Request.EnableDisconnect.opCode -> Request.EnableDisconnect
        Request.GetCommunicationParameter.opCode -> Request.GetCommunicationParameter
        Request.GetMaxValues.opCode -> Request.GetMaxValues
        Request.GetMinValues.opCode -> Request.GetMinValues
        Request.GetFilterAcceptListTimer.opCode -> Request.GetFilterAcceptListTimer
        // Keys below come from OP_CODE constants; every new command needs a branch here to be
        // parsed.
        Request.ProposeSettings.OP_CODE -> Request.ProposeSettings
        Request.ActivateStoredSettings.OP_CODE -> Request.ActivateStoredSettings
        Request.GetStoredValues.OP_CODE -> Request.GetStoredValues
        Request.SetFilterAcceptListTimer.OP_CODE -> Request.SetFilterAcceptListTimer
        Request.SetAdvertisementConfiguration.OP_CODE -> Request.SetAdvertisementConfiguration
        Request.UpgradeToLescOnly.OP_CODE -> Request.UpgradeToLescOnly
        Request.SwitchOobPairing.OP_CODE -> Request.SwitchOobPairing
        Request.LimitedAccess.OP_CODE -> Request.LimitedAccess
        Response.ProcedureResponse.OP_CODE -> Response.ProcedureResponse
        Response.CommunicationParameterResponse.OP_CODE -> Response.CommunicationParameterResponse
        Response.FilterAcceptListTimerResponse.OP_CODE -> Response.FilterAcceptListTimerResponse
        Response.ClientParameterIndicationResponse.OP_CODE -> Response.ClientParameterIndicationResponse
        else -> error("No parser defined for opCode $opcode")
    }.asParserOfCommand()
}

/**
 * Type arguments are erased, so this cast performs no runtime check on the command type.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun <T : Parser<out Command>, X : Parser<Command>> T.asParserOfCommand(): X {
    return this as X
}
