package com.meldalio.safety.freight

import com.meldalio.safety.freight.internal.checkSignaturesAfterInspection
import com.meldalio.safety.freight.internal.getTargetCheckpointsBeforeInspection
import com.meldalio.safety.freight.internal.verifyHashes

/**
 * Allows to run the specific inspector for the section [sectionId].
 *
 * The linked [SectionInspector] checks if the entire [FreightDocument] meets the requirements for this specific section.
 *
 * @param sectionId The section id of the SectionInspector to be executed.
 * @param onSuccess Action to be triggered if all the checks were successful and all hashes and signatures have been
 * verified.
 */
fun FreightDocument.inspect(sectionId: SectionId, onSuccess: () -> Unit) {
    // This context holds only the document and section, so errors raised before the inspector is
    // found still name the section.
    val context = InspectionContext(this, sectionId)

    // -------------------------------------------------------------------------------------------
    // 00. Get the SectionInspector.
    // -------------------------------------------------------------------------------------------
    // For accessing the inspectors, verify all hashes upfront
    val inspector = getInspectorOfSection(sectionId, context)
    // From here on, every error also names the inspector.
    val inspectorContext = context.copy(inspectorId = inspector.id)

    // -------------------------------------------------------------------------------------------
    // 01. Guard against multiple executions. We don't allow multiple executions of the same
    // SectionInspector.
    // -------------------------------------------------------------------------------------------
    // Check if this inspector already ran then abort.
    if (inspector.alreadyInspected) {
        // This check comes before any earlier section is run, so a repeated call changes nothing
        // before it throws.
        throw InspectionException("SectionInspector already inspected.", inspectorContext)
    }

    // -------------------------------------------------------------------------------------------
    // 02. Ensure all inspectors before this section ran. Those which did not run yet are run now.
    // -------------------------------------------------------------------------------------------
    ensureAllInspectorsRanUntil(sectionId, inspectorContext)

    // -------------------------------------------------------------------------------------------
    // 03. Get the checkpoints of this section which were recorded before the inspection.
    // -------------------------------------------------------------------------------------------
    val recordedCheckpoints = getTargetCheckpointsBeforeInspection(sectionId, inspector.id, inspectorContext)

    // The checkpoints are added to the context so that failures from the inspector and the
    // signature check list them.
    val inspectionContext = inspectorContext.copy(checkpointsInSection = recordedCheckpoints)

    // -------------------------------------------------------------------------------------------
    // 04. Run SectionInspector
    // -------------------------------------------------------------------------------------------
    runSectionInspector(inspector, recordedCheckpoints, inspectionContext)

    // -------------------------------------------------------------------------------------------
    // 05. Verify the signatures of the SIGNED checkpoints(!) and count them.
    // -------------------------------------------------------------------------------------------
    val signatureCount = checkSignaturesAfterInspection(sectionId, inspector.id, inspectionContext)

    // -------------------------------------------------------------------------------------------
    // 06. Check signature count and run success action
    // -------------------------------------------------------------------------------------------
    checkNumberOfSignaturesAndRunSuccessAction(signatureCount, recordedCheckpoints, inspectionContext, onSuccess)
}

/**
 * Runs [onSuccess] only if every checkpoint in the section was signed.
 */
@Throws(InspectionException::class)
fun checkNumberOfSignaturesAndRunSuccessAction(
    numberOfSignedCheckpoints: Int,
    itemsInSection: List<RecordedCheckpoint>,
    context: InspectionContext,
    onSuccess: () -> Unit,
) {
    // Every recorded checkpoint must carry a verified signature. An empty section passes because
    // both counts are zero.
    if (numberOfSignedCheckpoints != itemsInSection.size) {
        throw InspectionException("Number of signatures is wrong", context)
    }
    onSuccess()
}

/**
 * Runs every inspector which has not been inspected yet, up to (but not including) the section [exclusiveSectionId].
 */
@Throws(InspectionException::class)
fun FreightDocument.ensureAllInspectorsRanUntil(exclusiveSectionId: SectionId, context: InspectionContext) {
    // Inspectors are taken in list order, and only after their hashes are verified. The loop stops
    // at the target section, so later sections never run from here.
    for ((inspector) in sectionInspectors.verifyHashes(context)) {
        val sectionId = inspector.sectionId
        if (sectionId == exclusiveSectionId) {
            break
        }
        if (!inspector.alreadyInspected) {
            // Each nested call repeats its own guards and predecessor runs. If it throws, the
            // outer inspection aborts too.
            inspect(sectionId) {}
        }
    }
}

/**
 * Returns the only inspector of the section [sectionId], or fails if there is none or more than one.
 */
@Throws(InspectionException::class)
private fun FreightDocument.getInspectorOfSection(sectionId: SectionId, context: InspectionContext): SectionInspector {
    // singleOrNull returns null both when no inspector matches and when several do, so one error
    // covers both cases.
    val item = sectionInspectors.verifyHashes(context)
        .singleOrNull { it.sectionInspector.sectionId == sectionId }
        ?: throw InspectionException(
            "No inspector or more than one inspector found for this section",
            InspectionContext(this, sectionId),
        )
    return item.sectionInspector
}

/**
 * The helper gives the inspector only this section's recorded checkpoints and signs them with this
 * inspector's id.
 */
@Throws(InspectionException::class)
private fun runSectionInspector(
    sectionInspector: SectionInspector,
    recordedCheckpointsInSection: List<RecordedCheckpoint>,
    context: InspectionContext,
) {
    sectionInspector.inspect(SectionInspectorHelper(sectionInspector.id, recordedCheckpointsInSection, context))
}
