/*
 * Records whether merging incomplete injection history from one paired device succeeded, using the
 * same fields as the basal merge result.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

data class IncompleteInjectionMergeResultEntity(

    override val id: Long = 0,

    override val syncId: Long,
    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean
): MergeResultEntity()
