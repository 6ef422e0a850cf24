package com.meldalio.safety.freight.internal

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.HashedList
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionId

/**
 * Collects the checkpoints of the section [sectionId] before its inspection. Checkpoints before the section must be
 * signed, but not by [inspectorId]; checkpoints in and after the section must not be signed. Returns the checkpoints
 * within the section.
 */
fun HashedList<RecordedCheckpoint>.getTargetCheckpointsBeforeInspection(
    sectionId: SectionId,
    inspectorId: SafetyIdentifier,
    context: InspectionContext,
): List<RecordedCheckpoint> {
    // Kept in recorded order; empty if the section has no checkpoints yet.
    val recordedCheckpoints = mutableListOf<RecordedCheckpoint>()
    // Hashes are verified first, and their result is what gets walked.
    verifyHashes(context)
        .forEachWithSection(
            sectionId, context,
            { item: RecordedCheckpoint, itemContext: InspectionContext ->
                item.assertSignedButNotBy(inspectorId, itemContext)
            },
            { item: RecordedCheckpoint, itemContext: InspectionContext ->
                item.assertNotSigned(itemContext)
                // Collected only after the not-signed assertion returns.
                recordedCheckpoints.add(item)
            },
            { item: RecordedCheckpoint, itemContext: InspectionContext ->
                item.assertNotSigned(itemContext)
            }
        )
    return recordedCheckpoints
}
