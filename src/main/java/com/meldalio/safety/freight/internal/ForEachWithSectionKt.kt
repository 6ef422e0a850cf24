/*
 * Walks recorded checkpoints in order and sorts each one into a run before, inside or after one
 * target section, handing it to the matching callback. forEachWithSection keeps the current
 * location, updateLocation moves it forward per item, and callLocationHandler dispatches. The
 * location only moves forward from before, to in, to after, so the target section must be one
 * unbroken run.
 */
package com.meldalio.safety.freight.internal

import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.InspectionException
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionId

/**
 * For the checkpoints of [this] before the section [sectionId], [itemBeforeTargetSection] will be executed, for those
 * inside it [itemInTargetSection] and for those after it [itemAfterTargetSection]. If the checkpoints of [sectionId]
 * are interrupted, i.e. there are checkpoints of a different section in between checkpoints of section [sectionId],
 * an [InspectionException] will be thrown.
 */
fun Iterable<RecordedCheckpoint>.forEachWithSection(
    sectionId: SectionId,
    context: InspectionContext,
    itemBeforeTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemInTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemAfterTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit
) {
    // If no checkpoint belongs to the target section, the location stays here and every item goes
    // to the before handler; an empty list triggers no calls.
    var currentLocation = InspectionLocation.BEFORE_TARGET_SECTION

    this.forEach {
        // The location is updated before dispatching, so the first checkpoint of the target
        // section already reaches the in-section handler.
        currentLocation = updateLocation(currentLocation, sectionId, it, context)
        callLocationHandler(currentLocation, it, context, itemBeforeTargetSection, itemInTargetSection, itemAfterTargetSection)
    }
}

fun updateLocation(
    currentLocation: InspectionLocation,
    sectionId: SectionId,
    nextItem: RecordedCheckpoint,
    context: InspectionContext
): InspectionLocation {
    // With target T, the sections A, T, T, B map to before, in, in, after. With A, T, B, T, the
    // second T throws.
    return when (currentLocation) {
        InspectionLocation.BEFORE_TARGET_SECTION -> {
            if (nextItem.checkpoint.sectionId == sectionId)
                InspectionLocation.IN_TARGET_SECTION
            else
                currentLocation
        }
        InspectionLocation.IN_TARGET_SECTION -> {
            if (nextItem.checkpoint.sectionId == sectionId)
                currentLocation
            else
                InspectionLocation.AFTER_TARGET_SECTION
        }
        InspectionLocation.AFTER_TARGET_SECTION -> {
            // The exception context records the checkpoint that reopened the section.
            if (nextItem.checkpoint.sectionId == sectionId)
                throw InspectionException("Sections must not repeat.", context.copy(sectionId = sectionId, location = InspectionLocation.AFTER_TARGET_SECTION, recordedCheckpoint = nextItem))
            else
                currentLocation
        }
        else -> error("Invalid location")
    }
}

fun callLocationHandler(
    currentLocation: InspectionLocation,
    item: RecordedCheckpoint,
    context: InspectionContext,
    itemBeforeTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemInTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemAfterTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit
) {
    when (currentLocation) {
        InspectionLocation.BEFORE_TARGET_SECTION -> {
            // Each handler receives a context tagged with its location and the current checkpoint.
            itemBeforeTargetSection(item, context.copy(location = InspectionLocation.BEFORE_TARGET_SECTION, recordedCheckpoint = item))
        }
        InspectionLocation.IN_TARGET_SECTION -> {
            itemInTargetSection(item, context.copy(location = InspectionLocation.IN_TARGET_SECTION, recordedCheckpoint = item))
        }
        InspectionLocation.AFTER_TARGET_SECTION -> {
            itemAfterTargetSection(item, context.copy(location = InspectionLocation.AFTER_TARGET_SECTION, recordedCheckpoint = item))
        }
        else -> error("Invalid location")
    }
}
