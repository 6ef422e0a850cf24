/*
 * Defines the Command type shared by the CGM specific ops control point's requests and responses,
 * and maps an opcode byte to the object that parses the operands after it. Each branch returns a
 * Response or Request member, which is then treated as a Parser<Command>.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import kotlin.UByte

/**
 * A request to or a response from the CGM specific ops control point; the opcode byte comes first on the wire.
 */
sealed interface Command {
    /**
     * Identifies which command this is; several branches of parserForOpcode match against these
     * values instead of literals.
     */
    val opCode: UByte
}

/**
 * Branches are tested top to bottom, so if two branches match the same opcode, the first one wins.
 * An opcode with no branch throws IllegalStateException through error. The final cast to
 * Parser<Command> is unchecked, because type arguments are erased at runtime.
 */
fun parserForOpcode(opcode:UByte): Parser<Command> = when(opcode){
    3.toUByte()-> Response.CommunicationIntervalResponse
    6.toUByte()-> Response.CalibrationValueResponse
    9.toUByte()->Response.PatientHighAlertLevelResponse
    12.toUByte()->Response.PatientLowAlertLevelResponse
    15.toUByte()->Response.HypoAlertLevelResponse
    18.toUByte()->Response.HyperAlertLevelResponse
    21.toUByte()->Response.RateOfDecreaseAlertLevelResponse
    24.toUByte()->Response.RateOfIncreaseAlertLevelResponse
    28.toUByte()->Response.GenericResponse
    1.toUByte()-> Request.SetCommunicationInterval
    Request.GetCommunicationInterval.opCode-> Request.GetCommunicationInterval
    4.toUByte()-> Request.SetCalibrationValue
    5.toUByte()-> Request.GetCalibrationValue
    7.toUByte()-> Request.SetPatientHighAlertLevel
    Request.GetPatientHighAlertLevel.opCode-> Request.GetPatientHighAlertLevel
    10.toUByte()-> Request.SetPatientLowAlertLevel
    Request.GetPatientLowAlertLevel.opCode-> Request.GetPatientLowAlertLevel
    13.toUByte()-> Request.SetHypoAlertLevel
    Request.GetHypoAlertLevel.opCode-> Request.GetHypoAlertLevel
    16.toUByte()-> Request.SetHyperAlertLevel
    Request.GetHyperAlertLevel.opCode-> Request.GetHyperAlertLevel
    19.toUByte()-> Request.SetRateOfDecreaseAlertLevel
    Request.GetRateOfDecreaseAlertLevel.opCode-> Request.GetRateOfDecreaseAlertLevel
    22.toUByte()-> Request.SetRateOfIncreaseAlertLevel
    Request.GetRateOfIncreaseAlertLevel.opCode-> Request.GetRateOfIncreaseAlertLevel
    Request.ResetDeviceSpecificAlert.opCode-> Request.ResetDeviceSpecificAlert
    Request.StartSession.opCode-> Request.StartSession
    Request.StopSession.opCode-> Request.StopSession
    else->error("No parser defined for opCode "+opcode)

}as Parser<Command>

// Narrows a parser of a specific command type to a parser of Command.
private inline fun <reified T : Parser<out Command>, reified X : Parser<Command>> asParserOfCommand(value: T): X = value as X
