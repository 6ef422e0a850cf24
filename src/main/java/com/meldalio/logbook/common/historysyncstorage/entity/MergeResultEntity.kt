/*
 * Sealed base that fixes the fields each merge-result row must override. Subclasses must sit in
 * this package and module, so a when over them can be exhaustive.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

sealed class MergeResultEntity {

    abstract val id: Long

    abstract val syncId: Long
    abstract val sourceType: SourceType
    abstract val deviceId: String
    abstract val deviceName: String
    abstract val devicePairingTime: OffsetDateTime
    abstract val successful: Boolean

    companion object {

        /**
         * Subclasses use this unqualified as their id default.
         */
        const val NEXT_AUTOINCREMENT_ID = 0L
    }
}
