/*
 * Runs the inspection of one section of a FreightDocument. `inspect` finds the single inspector
 * for the section in the hash-verified inspector list. It first runs every earlier inspector that
 * is not yet inspected, then passes the target inspector the checkpoints recorded before its
 * inspection. Last, it checks that the signature count matches those checkpoints before calling
 * onSuccess. Each failure throws an InspectionException whose InspectionContext gains the section,
 * the inspector id and the checkpoints as the steps go on.
 */
@file:JvmName("InspectKt")

package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.freight.internal.checkSignaturesAfterInspection
import com.meldalio.pumpcontrol.common.safety.freight.internal.getTargetCheckpointsBeforeInspection
import com.meldalio.pumpcontrol.common.safety.freight.internal.verifyHashes

/**
 * Throws unless every checkpoint handed to the inspector was signed; for example, 3 checkpoints
 * with 2 signatures throws, and onSuccess is then never run.
 */
fun checkNumberOfSignaturesAndRunSuccessAction(
    numberOfSignedCheckpoints: Int,
    itemsInSection: List<RecordedCheckpoint>,
    context: InspectionContext,
    onSuccess: () -> Unit,
) {
    if (numberOfSignedCheckpoints != itemsInSection.size) {
        throw InspectionException("Number of signatures is wrong", context)
    }
    onSuccess()
}

/**
 * Runs every not yet inspected inspector whose section precedes [exclusiveSectionId].
 */
fun FreightDocument.ensureAllInspectorsRanUntil(
    exclusiveSectionId: SectionId,
    context: InspectionContext,
) {
    // Only the first component of each verified item is used; the loop breaks at the target
    // section, so only inspectors listed before it are run, in list order.
    for ((inspector) in sectionInspectors.verifyHashes(context)) {
        val sectionId = inspector.sectionId
        if (sectionId == exclusiveSectionId) {
            break
        }
        if (!inspector.alreadyInspected) {
            // Each nested call first runs its own predecessors, but those are already handled by
            // this loop, so in practice only the one inspector runs here.
            inspect(sectionId) { }
        }
    }
}

private fun FreightDocument.getInspectorOfSection(
    sectionId: SectionId,
    context: InspectionContext,
): SectionInspector {
    // singleOrNull gives null for both zero and several matches, so both cases end in the same
    // exception.
    val item = sectionInspectors.verifyHashes(context)
        .singleOrNull { it.sectionInspector.sectionId == sectionId }
        ?: throw InspectionException(
            "No inspector or more than one inspector found for this section",
            InspectionContext(this, sectionId = sectionId)
        )
    return item.sectionInspector
}

fun FreightDocument.inspect(
    sectionId: SectionId,
    onSuccess: () -> Unit,
) {
    val context = InspectionContext(this, sectionId = sectionId)

    val inspector = getInspectorOfSection(sectionId, context)
    val inspectorContext = context.copy(inspectorId = inspector.id)

    // The check comes before any predecessor runs, so an inspector that reports alreadyInspected
    // throws without side effects.
    if (inspector.alreadyInspected.not()) {
        // Earlier sections must be inspected first so that the checkpoints and signatures read
        // below reflect their completed work.
        ensureAllInspectorsRanUntil(sectionId, inspectorContext)

        val checkpointsPrecedingInspection = getTargetCheckpointsBeforeInspection(
            sectionId,
            inspector.id,
            inspectorContext
        )

        val checkpointsInSectionContext = inspectorContext.copy(checkpointsInSection = checkpointsPrecedingInspection)

        runSectionInspector(inspector, checkpointsPrecedingInspection, checkpointsInSectionContext)

        // Signatures are counted after the inspector has run, because the inspector is what adds
        // them.
        val numberOfSignaturesAfterInspection = checkSignaturesAfterInspection(sectionId, inspector.id, checkpointsInSectionContext)
        checkNumberOfSignaturesAndRunSuccessAction(numberOfSignaturesAfterInspection, checkpointsPrecedingInspection, checkpointsInSectionContext, onSuccess)
    } else {
        throw InspectionException("SectionInspector already inspected.", inspectorContext)
    }

}

private fun runSectionInspector(
    sectionInspector: SectionInspector,
    recordedCheckpointsInSection: List<RecordedCheckpoint>,
    context: InspectionContext,
) {
    sectionInspector.inspect(SectionInspectorHelper(sectionInspector.id, recordedCheckpointsInSection, context))
}
