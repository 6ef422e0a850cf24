package com.meldalio.safety.freight.internal

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.HashedList
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionId

/**
 * Checks the signatures around the section [sectionId] after its inspection. Checkpoints before the section must be
 * signed, but not by [inspectorId]; checkpoints in the section must be signed by [inspectorId]; checkpoints after the
 * section must not be signed. Returns the number of checkpoints in the section.
 */
fun HashedList<RecordedCheckpoint>.checkSignaturesAfterInspection(
    sectionId: SectionId,
    inspectorId: SafetyIdentifier,
    context: InspectionContext,
): Int {
    var approvalCount = 0
    // Hashes are verified first, and the result of that check is what gets walked.
    verifyHashes(context).forEachWithSection(
        sectionId, context,
        { item: RecordedCheckpoint, itemContext: InspectionContext ->
            item.assertSignedButNotBy(inspectorId, itemContext)
        },
        { item: RecordedCheckpoint, itemContext: InspectionContext ->
            item.assertSignedBy(inspectorId, itemContext)
            // Counted after the assertion returns; gives 0 when no checkpoint belongs to the
            // section.
            approvalCount++
        },
        { item: RecordedCheckpoint, itemContext: InspectionContext ->
            item.assertNotSigned(itemContext)
        }
    )
    return approvalCount
}
