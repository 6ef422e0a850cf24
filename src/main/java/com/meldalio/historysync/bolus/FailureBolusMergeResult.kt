/*
 * Failed bolus merge for a source type and device, usable as both a MergeResult.Failure and a
 * BolusMergeResult.
 */
package com.meldalio.historysync.bolus

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureBolusMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
): MergeResult.Failure(), BolusMergeResult
