package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier

/**
 * Creates a SectionInspector for the given section.
 * The provided inspection function is run once on the helper and is used to sign the checkpoints of the section.
 */
fun inspector(sectionId: SectionId,
              id: SafetyIdentifier = SafetyIdentifier("LambdaInspector"),
              inspectionBlock: SectionInspectorHelper.() -> Unit) =
    object: SectionInspector {
        override val id = id
        override val sectionId = sectionId
        // Set before the block runs, so an inspector whose block threw still counts as inspected.
        override var alreadyInspected = false
            private set

        override fun inspect(context: SectionInspectorHelper) {
            // A second call throws instead of running the block over the same checkpoints again.
            if (alreadyInspected)
                throw InspectionException("SectionInspector can only inspect once", context.inspectionContext)
            alreadyInspected = true
            inspectionBlock(context)
        }
    }

/**
 * This method creates an inspector that signs the checkpoints of its section
 * whose types match the expected checkpoint types in order.
 *
 * If an expected checkpoint is missing, the inspection is aborted.
 */
fun checkpointSequenceInspector(sectionId: SectionId,
                                vararg expectedCheckpointTypes: CheckpointTypeId,
                                id: SafetyIdentifier = SafetyIdentifier("CheckpointInspector"),
                                ) =
        inspector(sectionId, id) {
            // Checkpoint i is compared with expected type i. Fewer checkpoints than expected types
            // aborts through checkpoint(), a wrong type stays unsigned, and extra checkpoints are
            // ignored.
            var index = 0
            expectedCheckpointTypes.forEach { expected ->
                checkpoint(index++).signIf { typeId == expected }
            }
        }
