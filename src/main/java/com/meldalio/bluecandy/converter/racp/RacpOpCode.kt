/*
 * Lists RACP op codes; Reserved stands for any byte without a mapping.
 */
package com.meldalio.bluecandy.converter.racp

enum class RacpOpCode {
    Reserved,
    ReportStoredRecords,
    DeleteStoredRecords,
    AbortOperation,
    ReportNumberOfStoredRecords,
    NumberOfStoredRecordsResponse,
    ResponseCode
}
