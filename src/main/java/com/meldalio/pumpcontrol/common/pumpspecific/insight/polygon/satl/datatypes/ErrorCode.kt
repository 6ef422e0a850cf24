/*
 * Pairs each error constant with its byte code and maps bytes back through a table built once from
 * entries.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

internal enum class ErrorCode(val errorCode: UByte) {
    UNDEFINED(0u),
    WRONG_STATE(15u),
    INV_SERV_PRIM(51u),
    INV_PAYLOAD_LEN(60u),
    UNKNOWN_ERROR_CODE(0xFFu);

    companion object {
        private val reverseMap: Map<UByte, ErrorCode> = HashMap(entries.associateBy { it.errorCode })

        /**
         * Returns null for any unlisted byte, e.g. 0x10; UNKNOWN_ERROR_CODE matches only 0xFF
         * itself.
         */
        fun fromErrorCode(errorCode: UByte): ErrorCode? {
            return reverseMap[errorCode]
        }
    }
}
