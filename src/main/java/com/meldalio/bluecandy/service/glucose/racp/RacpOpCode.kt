/*
 * Lists the RACP opcodes, with Reserved for byte values that readOpCode does not recognize.
 */
package com.meldalio.bluecandy.service.glucose.racp

enum class RacpOpCode {
    Reserved,
    ReportStoredRecords,
    DeleteStoredRecords,
    AbortOperation,
    ReportNumberOfStoredRecords,
    NumberOfStoredRecordsResponse,
    ResponseCode,
}
