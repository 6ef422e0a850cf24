/*
 * Prepares a section for inspection once the hash chain is verified. Checkpoints before the
 * section must carry another signer's signature, and everything from the section onward must be
 * unsigned. The unsigned section checkpoints are collected and returned in their original order.
 */
package com.meldalio.safety.freight.internal

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.HashedList
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionId

internal fun HashedList<RecordedCheckpoint>.getTargetCheckpointsBeforeInspection(
    sectionId: SectionId,
    inspectorId: SafetyIdentifier,
    context: InspectionContext
): List<RecordedCheckpoint> {
    return mutableListOf<RecordedCheckpoint>()
        .also { collected ->
            verifyHashes(context)
                .forEachWithSection(
                    sectionId,
                    context,
                    { item, itemContext -> item.assertSignedButNotBy(inspectorId, itemContext) },
                    { item, itemContext ->
                        item.assertNotSigned(itemContext)
                        // The item is added only after assertNotSigned passes. If the section is
                        // absent, the result is an empty list.
                        collected.add(item)
                    },
                    { item, itemContext -> item.assertNotSigned(itemContext) }
                )
        }
}
