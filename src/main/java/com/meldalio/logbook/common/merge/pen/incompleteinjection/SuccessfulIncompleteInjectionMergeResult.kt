/*
 * Marks a successful incomplete injection merge, recording the source type and device it came
 * from.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

/**
 * Internal, so only this module can build it.
 */
internal data class SuccessfulIncompleteInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : MergeResult.Success(), IncompleteInjectionMergeResult
