/*
 * Splits an ordered checkpoint sequence into three phases around one target section.
 * forEachWithSection keeps a single location state, advances it with updateLocation for each item,
 * then dispatches the item through callLocationHandler with a context copy naming that phase and
 * item. The state only moves forward: before, in, after. Meeting the target again after leaving it
 * throws.
 */
package com.meldalio.safety.freight.internal

import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.InspectionException
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionId
import com.meldalio.safety.freight.internal.InspectionLocation.AFTER_TARGET_SECTION
import com.meldalio.safety.freight.internal.InspectionLocation.BEFORE_TARGET_SECTION
import com.meldalio.safety.freight.internal.InspectionLocation.IN_TARGET_SECTION

/**
 * Walks the checkpoints and hands each one to the handler matching its position
 * relative to the target section. The target section must appear at most once.
 */
internal fun Iterable<RecordedCheckpoint>.forEachWithSection(
    sectionId: SectionId,
    context: InspectionContext,
    itemBeforeTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemInTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemAfterTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
) {
    // Every walk starts before the target, so if the section never appears, every item goes to the
    // before handler.
    var location = BEFORE_TARGET_SECTION

    this.forEach {
        // The location is updated before dispatch, so the first item of the target section already
        // reaches the in-section handler.
        location = updateLocation(location, sectionId, it, context)
        callLocationHandler(location, it, context, itemBeforeTargetSection, itemInTargetSection, itemAfterTargetSection)
    }
}

internal fun updateLocation(
    currentLocation: InspectionLocation,
    sectionId: SectionId,
    nextItem: RecordedCheckpoint,
    context: InspectionContext,
) = when (currentLocation) {
    BEFORE_TARGET_SECTION -> {
        when (nextItem.checkpoint.sectionId) {
            sectionId -> IN_TARGET_SECTION
            else -> currentLocation
        }
    }
    // Consecutive target items stay in the section, and the first non-target item ends it for
    // good.
    IN_TARGET_SECTION -> {
        when (nextItem.checkpoint.sectionId) {
            sectionId -> currentLocation
            else -> AFTER_TARGET_SECTION
        }
    }
    // Example with target B and sections A, B, A, B: A stays before, B moves to in, A moves to
    // after, and the second B throws here before its handler runs.
    AFTER_TARGET_SECTION -> {
        when (nextItem.checkpoint.sectionId) {
            sectionId -> {
                throw InspectionException(
                    "Sections must not repeat.",
                    context.copy(
                        sectionId = sectionId,
                        location = AFTER_TARGET_SECTION,
                        checkpoint = nextItem
                    )
                )
            }
            else -> currentLocation
        }
    }
    else -> error("Invalid location")
}

internal fun callLocationHandler(
    currentLocation: InspectionLocation,
    item: RecordedCheckpoint,
    context: InspectionContext,
    itemBeforeTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemInTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
    itemAfterTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
) {
    // Each handler receives a context carrying the phase and the item, so any exception it raises
    // reports where it occurred.
    when (currentLocation) {
        BEFORE_TARGET_SECTION -> itemBeforeTargetSection(
            item,
            context.copy(
                location = BEFORE_TARGET_SECTION,
                checkpoint = item
            )
        )
        IN_TARGET_SECTION -> itemInTargetSection(
            item,
            context.copy(
                location = IN_TARGET_SECTION,
                checkpoint = item
            )
        )
        AFTER_TARGET_SECTION -> itemAfterTargetSection(
            item,
            context.copy(
                location = AFTER_TARGET_SECTION,
                checkpoint = item
            )
        )
        else -> error("Invalid location")
    }
}
