/*
 * Walks checkpoints with a three-state machine that marks each one as before, in or after the
 * single contiguous run of the target section. It then hands each one to the matching callback
 * with a context copy naming that location and checkpoint. updateLocation picks the state and
 * callLocationHandler dispatches. A section that reappears after its run has ended throws.
 */
package com.meldalio.pumpcontrol.common.safety.freight.internal

import com.meldalio.pumpcontrol.common.safety.freight.InspectionContext
import com.meldalio.pumpcontrol.common.safety.freight.InspectionException
import com.meldalio.pumpcontrol.common.safety.freight.RecordedCheckpoint
import com.meldalio.pumpcontrol.common.safety.freight.SectionId

/**
 * Action performed on each item. Paired with context
 */
internal typealias ItemWithContextAction = (RecordedCheckpoint, InspectionContext) -> Unit

/**
 * Calls callbacks for each item in list while paying attention to targetSection transitions.
 * Generates InspectionExceptions with context for better exception reporting.
 */
internal fun Iterable<RecordedCheckpoint>.forEachWithSection(
  sectionId: SectionId,
  context: InspectionContext,
  itemBeforeTargetSection: ItemWithContextAction,
  itemInTargetSection: ItemWithContextAction,
  itemAfterTargetSection: ItemWithContextAction,
) {
  var location = InspectionLocation.BEFORE_TARGET_SECTION
  for (item in this) {
    // The state is updated before the callback runs, so the first item of the section goes to
    // itemInTargetSection and the first item past it goes to itemAfterTargetSection. Example with
    // target B: A,B,B,C maps to before, in, in, after. If B never occurs, every item goes to the
    // before callback.
    location = updateLocation(
      currentLocation = location,
      sectionId = sectionId,
      nextItem = item,
      context = context
    )
    callLocationHandler(
      currentLocation = location,
      item = item,
      context = context,
      itemBeforeTargetSection = itemBeforeTargetSection,
      itemInTargetSection = itemInTargetSection,
      itemAfterTargetSection = itemAfterTargetSection)
  }
}

internal fun updateLocation(
  currentLocation: InspectionLocation,
  sectionId: SectionId,
  nextItem: RecordedCheckpoint,
  context: InspectionContext
): InspectionLocation {
  var location = currentLocation
  when (location) {
    InspectionLocation.BEFORE_TARGET_SECTION -> {
      if (nextItem.checkpoint.sectionId == sectionId) {
        location = InspectionLocation.IN_TARGET_SECTION
      }
    }
    InspectionLocation.IN_TARGET_SECTION -> {
      if (nextItem.checkpoint.sectionId != sectionId) {
        location = InspectionLocation.AFTER_TARGET_SECTION
      }
    }
    // Once past the section, items from other sections stay AFTER, and a target-section item
    // throws here. For example, A,B,C,B fails at the last B.
    InspectionLocation.AFTER_TARGET_SECTION -> {
      if (nextItem.checkpoint.sectionId == sectionId) {
        // make sure that sections must not repeat
        throw InspectionException(
          "Sections must not repeat.",
          context.copy(
            sectionId = sectionId,
            location = InspectionLocation.AFTER_TARGET_SECTION,
            checkpoint = nextItem
          )
        )
      }
    }
    // forEachWithSection starts at BEFORE and updateLocation only moves to IN or AFTER, so only
    // other callers can get here. error() throws IllegalStateException, not InspectionException.
    InspectionLocation.INVALID -> error("Invalid location")
  }
  return location
}

internal fun callLocationHandler(
  currentLocation: InspectionLocation,
  item: RecordedCheckpoint,
  context: InspectionContext,
  itemBeforeTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
  itemInTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit,
  itemAfterTargetSection: (RecordedCheckpoint, InspectionContext) -> Unit
) {
  // Each callback gets its own context copy with location and checkpoint set, so an exception it
  // throws can report where in the list it happened.
  when (currentLocation) {
    InspectionLocation.BEFORE_TARGET_SECTION -> {
      itemBeforeTargetSection(
        item,
        context.copy(location = InspectionLocation.BEFORE_TARGET_SECTION, checkpoint = item)
      )
    }
    InspectionLocation.IN_TARGET_SECTION -> {
      itemInTargetSection(
        item,
        context.copy(location = InspectionLocation.IN_TARGET_SECTION, checkpoint = item)
      )
    }
    InspectionLocation.AFTER_TARGET_SECTION -> {
      itemAfterTargetSection(
        item,
        context.copy(location = InspectionLocation.AFTER_TARGET_SECTION, checkpoint = item)
      )
    }
    InspectionLocation.INVALID -> error("Invalid location")
  }
}
