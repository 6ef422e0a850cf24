/*
 * Reports a successful basal injection merge for a source type and device, typed as both a general
 * success and a basal injection result.
 */
package com.meldalio.logbook.common.merge.pen.basalinjection

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.basalinjection.BasalInjectionMergeResult

public data class SuccessfulBasalInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Success(), BasalInjectionMergeResult
