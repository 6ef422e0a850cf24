/*
 * Maps an operation control point opcode byte to the Response or Request object that reads and
 * writes that command through the Parser interface. The lookup is a single when expression. An
 * unknown opcode throws IllegalStateException. The matched object is then cast to Parser<Command>
 * before it is returned.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

/**
 * Widens a parser of some Command subtype to Parser<Command>, with X inferred from the caller's
 * expected type; generic casts are erased, so no runtime check happens here.
 */
private inline fun <T : Parser<out Command>, reified X : Parser<Command>> T.asParserOfCommand(): X {
    @Suppress("UNCHECKED_CAST")
    return this as X
}

/**
 * Branches are tried top to bottom: for example, opcode 6 returns
 * Response.CalibrationValueResponse, and a request whose opCode equalled an earlier literal would
 * lose to that response.
 */
fun parserForOpcode(opcode: UByte): Parser<Command> = when(opcode) {
    3.toUByte() -> Response.CommunicationIntervalResponse
    6.toUByte() -> Response.CalibrationValueResponse
    9.toUByte() -> Response.PatientHighAlertLevelResponse
    12.toUByte() -> Response.PatientLowAlertLevelResponse
    15.toUByte() -> Response.HypoAlertLevelResponse
    18.toUByte() -> Response.HyperAlertLevelResponse
    21.toUByte() -> Response.RateOfDecreaseAlertLevelResponse
    24.toUByte() -> Response.RateOfIncreaseAlertLevelResponse
    28.toUByte() -> Response.GenericResponse

    // Set requests are keyed by number literals, while the Get, reset and session requests are
    // keyed by their own opCode property.
    1.toUByte() -> Request.SetCommunicationInterval
    Request.GetCommunicationInterval.opCode -> Request.GetCommunicationInterval
    4.toUByte() -> Request.SetCalibrationValue
    5.toUByte() -> Request.GetCalibrationValue
    7.toUByte() -> Request.SetPatientHighAlertLevel
    Request.GetPatientHighAlertLevel.opCode -> Request.GetPatientHighAlertLevel
    10.toUByte() -> Request.SetPatientLowAlertLevel
    Request.GetPatientLowAlertLevel.opCode -> Request.GetPatientLowAlertLevel
    13.toUByte() -> Request.SetHypoAlertLevel
    Request.GetHypoAlertLevel.opCode -> Request.GetHypoAlertLevel
    16.toUByte() -> Request.SetHyperAlertLevel
    Request.GetHyperAlertLevel.opCode -> Request.GetHyperAlertLevel
    19.toUByte() -> Request.SetRateOfDecreaseAlertLevel
    Request.GetRateOfDecreaseAlertLevel.opCode -> Request.GetRateOfDecreaseAlertLevel
    22.toUByte() -> Request.SetRateOfIncreaseAlertLevel
    Request.GetRateOfIncreaseAlertLevel.opCode -> Request.GetRateOfIncreaseAlertLevel
    Request.ResetDeviceSpecificAlert.opCode -> Request.ResetDeviceSpecificAlert
    Request.StartSession.opCode -> Request.StartSession
    Request.StopSession.opCode -> Request.StopSession

    else -> throw IllegalStateException("No parser defined for opCode $opcode")
}.asParserOfCommand()
