/*
 * Lists the outcomes a response can report; RacpValue.ResponseCode pairs one with its request op
 * code.
 */
package com.meldalio.bluecandy.converter.racp

enum class RacpResponseCode() {

    Reserved,
    Success,
    OpCodeNotSupported,
    InvalidOperator,
    OperatorNotSupported,
    InvalidOperand,
    NoRecordsFound,
    AbortUnsuccessful,
    ProcedureNotCompleted,
    OperandNotSupported

}
