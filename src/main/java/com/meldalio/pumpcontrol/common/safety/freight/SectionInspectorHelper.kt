/*
 * Supports a section inspector's block: bounds-checked access to the recorded checkpoints, signing
 * them with the inspector's identifier, and fail variants that abort by throwing
 * InspectionException with the inspection context.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier

/**
 * The SectionInspectorHelper provides functions and fields to implement the inspection.
 *
 * Its main functionality is the ability to add signatures to the checkpoints contained in its [checkpoints] list.
 */
class SectionInspectorHelper internal constructor(private val inspectorId: SafetyIdentifier,
                                                  val checkpoints: List<RecordedCheckpoint>,
                                                  context: InspectionContext) {

    /**
     * Failures carry the shared context with its checkpoint set to the offending one, or null when
     * none is named.
     */
    private fun createFailException(invalidCheckpoint: RecordedCheckpoint?, reason: String): InspectionException =
        InspectionException(reason, inspectionContext.copy(checkpoint = invalidCheckpoint))

    val inspectionContext = context.copy(inspectorId = inspectorId, checkpoints = checkpoints)

    fun checkpoint(index: Int): RecordedCheckpoint {
        // An index of 3 on three checkpoints throws InspectionException rather than the list's own
        // index error.
        if (index < 0 || index >= checkpoints.size) {
            throw InspectionException("Checkpoint Index out of range", inspectionContext)
        }
        return checkpoints[index]
    }

    fun fail(): Nothing {
        throw createFailException(null, DEFAULT_FAIL_REASON)
    }

    fun fail(invalidCheckpoint: RecordedCheckpoint): Nothing {
        throw createFailException(invalidCheckpoint, DEFAULT_FAIL_REASON)
    }

    fun fail(invalidCheckpoint: RecordedCheckpoint?, reason: String): Nothing {
        throw createFailException(invalidCheckpoint, reason)
    }

    fun fail(reason: String): Nothing {
        throw createFailException(null, reason)
    }

    /**
     * The signature binds the inspector id, the checkpoint and its cumulated hash; signing again
     * replaces it.
     */
    fun RecordedCheckpoint.sign() {
        this.signature = CheckpointSignature(
            inspectorId,
            this.checkpoint,
            this.cumulatedHash
        )
    }

    /**
     * The condition runs with the checkpoint as receiver, so it can read typeId directly.
     */
    fun RecordedCheckpoint.signIf(condition: Checkpoint.() -> Boolean) {
        if (condition(this.checkpoint)) {
            sign()
        }
    }

    companion object {
        const val DEFAULT_FAIL_REASON = "SectionInspector explicitly aborted inspection"
    }
}
