package com.meldalio.pumpcontrol.common.safety.freight.internal

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier
import com.meldalio.pumpcontrol.common.safety.freight.HashedList
import com.meldalio.pumpcontrol.common.safety.freight.InspectionContext
import com.meldalio.pumpcontrol.common.safety.freight.RecordedCheckpoint
import com.meldalio.pumpcontrol.common.safety.freight.SectionId

/**
 * @return a list with all checkpoints in targetSection
 */
internal fun HashedList<RecordedCheckpoint>.getTargetCheckpointsBeforeInspection(
  sectionId: SectionId,
  inspectorId: SafetyIdentifier,
  context: InspectionContext
): List<RecordedCheckpoint> {
  val result = mutableListOf<RecordedCheckpoint>()
  // Unlike checkSignaturesAfterInspection, target checkpoints must still be unsigned here. The
  // result keeps list order and is empty when no checkpoint has sectionId.
  verifyHashes(context).forEachWithSection(
    sectionId = sectionId,
    context = context,
    itemBeforeTargetSection = { checkpoint, checkpointContext ->
      // checkpoints before the targetSection must be signed, but not by the inspector
      checkpoint.assertSignedButNotBy(inspectorId, checkpointContext)
    },
    itemInTargetSection = { checkpoint, checkpointContext ->
      checkpoint.assertNotSigned(checkpointContext)
      // collect all the checkpoints in targetSection
      result += checkpoint
    },
    itemAfterTargetSection = { checkpoint, checkpointContext ->
      checkpoint.assertNotSigned(checkpointContext)
    }
  )
  return result
}
