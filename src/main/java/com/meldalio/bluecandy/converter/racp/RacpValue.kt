/*
 * Models each record access message as a sealed variant whose constructor fixes its opCode, so
 * opCode always matches the variant. Requests carry a RacpQuery filter.
 */
package com.meldalio.bluecandy.converter.racp

sealed class RacpValue(val opCode: RacpOpCode) {
    object Reserved : RacpValue(RacpOpCode.Reserved)
    object AbortOperation : RacpValue(RacpOpCode.AbortOperation)
    data class ReportStoredRecords(val query: RacpQuery) : RacpValue(RacpOpCode.ReportStoredRecords)
    data class DeleteStoredRecords(val query: RacpQuery) : RacpValue(RacpOpCode.DeleteStoredRecords)
    data class ReportNumberOfStoredRecords(val query: RacpQuery) :
        RacpValue(RacpOpCode.ReportNumberOfStoredRecords)

    data class NumberOfStoredRecordsResponse(val numberOfStoredRecords: UShort) :
        RacpValue(RacpOpCode.NumberOfStoredRecordsResponse)

    /**
     * requestOpCode names the request being answered, distinct from this value's own opCode.
     */
    data class ResponseCode(
        val requestOpCode: RacpOpCode,
        val responseCode: RacpResponseCode
    ) : RacpValue(RacpOpCode.ResponseCode)
}
