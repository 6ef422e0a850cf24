/*
 * Failure result of an incomplete-injection merge, returned when saving entries fails; it records
 * the source type and the merged device.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureIncompleteInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : MergeResult.Failure(),
    IncompleteInjectionMergeResult
