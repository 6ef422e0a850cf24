/*
 * Gives an inspector its section's recorded checkpoints and ways to act on them: indexed access,
 * signing in the inspector's name, and failing with an InspectionException. Its context is the
 * caller's context plus this inspector's id and checkpoint list, and each failure adds the
 * offending checkpoint, if any, to that context.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier

class SectionInspectorHelper(
    private val inspectorId: SafetyIdentifier,
    val checkpoints: List<RecordedCheckpoint>,
    context: InspectionContext,
) {
    val inspectionContext: InspectionContext =
        context.copy(inspectorId = inspectorId, checkpointsInSection = checkpoints)

    companion object {
        const val DEFAULT_FAIL_REASON = "SectionInspector explicitly aborted inspection"
    }

    private fun createFailException(invalidCheckpoint: RecordedCheckpoint?, reason: String): InspectionException {
        return InspectionException(
            msg = reason,
            context = inspectionContext.copy(checkpoint = invalidCheckpoint)
        )
    }

    /**
     * Checks bounds first, so an index outside 0 until size (e.g. 3 when there are three
     * checkpoints) throws InspectionException rather than IndexOutOfBoundsException.
     */
    fun checkpoint(index: Int): RecordedCheckpoint {
        if (index < 0 || index >= checkpoints.size) {
            throw InspectionException("Checkpoint Index out of range", inspectionContext)
        }

        return checkpoints[index]
    }

    @Throws(InspectionException::class)
    fun fail(invalidCheckpoint: RecordedCheckpoint?, reason: String): Nothing {
        throw createFailException(invalidCheckpoint, reason)
    }

    @Throws(InspectionException::class)
    fun fail(invalidCheckpoint: RecordedCheckpoint): Nothing {
        throw createFailException(invalidCheckpoint, DEFAULT_FAIL_REASON)
    }

    fun fail(reason: String): Nothing {
        throw createFailException(null, reason)
    }

    @Throws(InspectionException::class)
    fun fail(): Nothing {
        throw createFailException(null, DEFAULT_FAIL_REASON)
    }

    /**
     * Signs with this inspector's id and the checkpoint's own cumulative hash. Signing a
     * checkpoint that is already signed throws through the signature setter.
     */
    fun RecordedCheckpoint.sign() {
        signature = CheckpointSignature(
                    signer = inspectorId,
                    checkpoint = checkpoint,
                    cumulatedHash = cumulatedHash
        )
    }

    /**
     * The condition sees only the inner Checkpoint, not the recorded wrapper or its hash.
     */
    fun RecordedCheckpoint.signIf(
        condition: (checkpoint: Checkpoint) -> Boolean
    ) {
        if (condition(checkpoint)) {
            sign()
        }
    }
}
