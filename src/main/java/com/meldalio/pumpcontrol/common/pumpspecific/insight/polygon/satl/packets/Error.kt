/*
 * Packet carrying a one-byte error code. The secondary constructor stores the code's byte as the
 * whole payload. The errorCode getter maps payload[0] back to an ErrorCode, returning
 * UNKNOWN_ERROR_CODE when the byte matches none.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.ErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType

class Error internal constructor(
    payload: UByteArray,
) : Packet(MessageType.ERROR, payload) {
    constructor(errorCode: ErrorCode) : this(
        ubyteArrayOf(
            errorCode.errorCode
        )
    )

    val errorCode: ErrorCode
        get() = ErrorCode.fromErrorCode(payload[0]) ?: ErrorCode.UNKNOWN_ERROR_CODE

    companion object {
        const val TOTAL_SIZE_BYTES = 1
    }
}
