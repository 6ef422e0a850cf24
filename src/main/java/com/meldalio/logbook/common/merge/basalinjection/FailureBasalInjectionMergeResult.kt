package com.meldalio.logbook.common.merge.basalinjection

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureBasalInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Failure(), BasalInjectionMergeResult
