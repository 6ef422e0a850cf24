/*
 * Failure merge result for a pen injection sync, carrying only the source type and the device.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailurePenInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Failure(), PenInjectionMergeResult
