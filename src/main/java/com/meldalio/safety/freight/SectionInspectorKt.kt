/*
 * Builds SectionInspector objects from a lambda. inspector wraps a block that runs against a
 * SectionInspectorHelper and refuses to run a second time. checkpointSequenceInspector builds on
 * it to compare each checkpoint's type, by position, with an expected list.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier

public fun checkpointSequenceInspector(
    sectionId: SectionId,
    expectedCheckpointTypes: Array<CheckpointTypeId>,
    id: SafetyIdentifier = SafetyIdentifier("CheckpointInspector"),
): SectionInspector = inspector(sectionId, id) {
    // Position i is matched to expectedCheckpointTypes[i], so order matters: with [A, B],
    // checkpoint 0 is tested for type A and checkpoint 1 for type B.
    expectedCheckpointTypes.forEachIndexed { index, checkpointTypeId ->
        checkpoint(index)
            .signIf { it.typeId == checkpointTypeId }
    }
}

public fun inspector(
    sectionId: SectionId,
    id: SafetyIdentifier = SafetyIdentifier("LambdaInspector"),
    inspectionBlock: SectionInspectorHelper.() -> Unit,
): SectionInspector = object : SectionInspector {
    override val id: SafetyIdentifier
        get() = id

    override val sectionId: SectionId
        get() = sectionId

    override fun inspect(context: SectionInspectorHelper) {
        if (alreadyInspected) {
            throw InspectionException("SectionInspector can only inspect once", context.inspectionContext)
        }
        // The flag is set before the block runs, so a block that throws still counts as inspected.
        alreadyInspected = true
        inspectionBlock(context)
    }

    override var alreadyInspected = false
        private set
}
