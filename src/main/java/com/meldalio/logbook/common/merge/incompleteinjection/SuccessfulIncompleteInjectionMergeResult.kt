/*
 * Marks a successful incomplete-injection merge for one source type and device.
 */
package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

/**
 * Carries the same two fields as the failure variant and differs only by extending
 * MergeResult.Success.
 */
data class SuccessfulIncompleteInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Success(), IncompleteInjectionMergeResult
