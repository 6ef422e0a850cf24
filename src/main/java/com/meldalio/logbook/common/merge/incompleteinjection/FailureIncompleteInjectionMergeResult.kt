/*
 * Marks a failed incomplete-injection merge for one source type and device.
 */
package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

/**
 * As a data class, two failures with equal type and device are equal.
 */
data class FailureIncompleteInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Failure(), IncompleteInjectionMergeResult
