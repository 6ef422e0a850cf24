/*
 * Checks signatures after an inspector has signed a section. verifyHashes confirms the hash chain,
 * then forEachWithSection routes each checkpoint by its position, and the number of target-section
 * checkpoints is returned.
 */
package com.meldalio.safety.freight.internal

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.HashedList
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionId

fun HashedList<RecordedCheckpoint>.checkSignaturesAfterInspection(
    sectionId: SectionId,
    inspectorId: SafetyIdentifier,
    context: InspectionContext
): Int {
    var itemsSigned = 0

    verifyHashes(context)
        .forEachWithSection(
            sectionId,
            context,
            { item, itemContext -> item.assertSignedButNotBy(inspectorId, itemContext) },
            { item, itemContext ->
                item.assertSignedBy(inspectorId, itemContext)
                // This runs only after assertSignedBy passes, so it counts section checkpoints
                // signed by this inspector. It stays zero if the section never appears.
                itemsSigned++
            },
            { item, itemContext -> item.assertNotSigned(itemContext) }
        )

    return itemsSigned
}
