/*
 * Runs the inspector of one freight-document section, then calls a success callback only when the
 * signature count matches the checkpoints it examined. inspect finds the section's single
 * inspector and refuses a second run. It then inspects earlier uninspected sections in list order,
 * gathers the section's recorded checkpoints, hands them to the inspector through a
 * SectionInspectorHelper, and counts signatures afterwards. Each step adds fields to an
 * InspectionContext, which is attached to every InspectionException thrown.
 */
@file:JvmName("InspectKt")

package com.meldalio.safety.freight

import com.meldalio.safety.freight.internal.checkSignaturesAfterInspection
import com.meldalio.safety.freight.internal.getTargetCheckpointsBeforeInspection
import com.meldalio.safety.freight.internal.verifyHashes

internal typealias RecordedCheckpointsInInspectedSection = List<RecordedCheckpoint>

fun checkNumberOfSignaturesAndRunSuccessAction(
    numberOfSignedCheckpoints: Int,
    itemsInSection: List<RecordedCheckpoint>,
    context: InspectionContext,
    onSuccess: () -> Unit
) {
    // A mismatch, such as 3 checkpoints with only 2 signed, throws, and onSuccess is then not
    // called.
    if (numberOfSignedCheckpoints != itemsInSection.size) {
        throw InspectionException(
            "Number of signatures is wrong",
            context,
        )
    }
    onSuccess()
}

fun FreightDocument.ensureAllInspectorsRanUntil(
    exclusiveSectionId: SectionId,
    context: InspectionContext,
) {
    // The list is walked in order and the loop stops at the given section, so later sections are
    // not touched. If the section is absent, every uninspected inspector runs.
    for (sectionInspectorListItem in sectionInspectors.verifyHashes(context)) {
        val sectionInspector = sectionInspectorListItem.sectionInspector
        val sectionId = sectionInspector.sectionId

        if (sectionId == exclusiveSectionId) {
            break
        }

        if (!sectionInspector.alreadyInspected) {
            // Inspect earlier sections that were not inspected yet, without a success action
            inspect(sectionId) { }
        }
    }
}

private fun FreightDocument.getInspectorOfSection(
    sectionId: SectionId,
    context: InspectionContext,
): SectionInspector {
    // singleOrNull gives null for both zero and several matches, so either case falls through to
    // the throw below.
    sectionInspectors.verifyHashes(context)
        .filter { it.sectionInspector.sectionId == sectionId }
        .singleOrNull()
        ?.also {
            // This is a non-local return out of getInspectorOfSection from inside the inline also
            // lambda.
            return it.sectionInspector
        }

    throw InspectionException(
        errorMessage = "No inspector or more than one inspector found for this section",
        context = InspectionContext(
            freightDocument = this,
            inspectorSectionId = sectionId,
        ),
    )
}

fun FreightDocument.inspect(sectionId: SectionId, onSuccess: () -> Unit) {
    val baseContext = InspectionContext(
        freightDocument = this,
        inspectorSectionId = sectionId,
    )

    val currentSectionInspector = getInspectorOfSection(sectionId = sectionId, context = baseContext)

    val context = baseContext.copy(
        sectionInspectorId = currentSectionInspector.id,
    )

    // A repeated inspect of the same section fails here, before any earlier sections are run.
    if (currentSectionInspector.alreadyInspected) {
        throw InspectionException(
            errorMessage = "SectionInspector already inspected.",
            context = context
        )
    }

    // Earlier sections are inspected before this section's checkpoints are gathered.
    ensureAllInspectorsRanUntil(exclusiveSectionId = sectionId, context = context)

    val inspectedSection = getTargetCheckpointsBeforeInspection(
        sectionId = sectionId,
        expectedSectionInspectorId = currentSectionInspector.id,
        context = context
    )

    val context2 = context.copy(
        recordedCheckpointsInSection = inspectedSection
    )

    runSectionInspector(
        sectionInspector = currentSectionInspector,
        recordedCheckpointsInSection = inspectedSection,
        context = context2
    )

    // Signatures are counted only after the inspector has run over the checkpoints captured above.
    val numberOfSignedCheckpoints = checkSignaturesAfterInspection(
        sectionId = sectionId,
        expectedSectionInspectorId = currentSectionInspector.id,
        context = context2
    )

    checkNumberOfSignaturesAndRunSuccessAction(
        numberOfSignedCheckpoints = numberOfSignedCheckpoints,
        itemsInSection = inspectedSection,
        context = context2,
        onSuccess = onSuccess,
    )
}

private fun runSectionInspector(
    sectionInspector: SectionInspector,
    recordedCheckpointsInSection: RecordedCheckpointsInInspectedSection,
    context: InspectionContext,
) {
    sectionInspector.inspect(
        helper = SectionInspectorHelper(
            expectedSectionInspectorId = sectionInspector.id,
            inspectedSection = recordedCheckpointsInSection,
            context = context,
        )
    )
}
