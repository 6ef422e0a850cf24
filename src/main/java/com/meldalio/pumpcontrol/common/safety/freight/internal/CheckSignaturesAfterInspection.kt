/*
 * Verifies the list's hash chain, then walks its checkpoints around the target section: those
 * before it must be signed by someone other than the inspector, those in it by the inspector, and
 * those after it must be unsigned. Any breach throws an InspectionException and ends the walk.
 */
package com.meldalio.pumpcontrol.common.safety.freight.internal

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier
import com.meldalio.pumpcontrol.common.safety.freight.HashedList
import com.meldalio.pumpcontrol.common.safety.freight.InspectionContext
import com.meldalio.pumpcontrol.common.safety.freight.RecordedCheckpoint
import com.meldalio.pumpcontrol.common.safety.freight.SectionId

/**
 * @return the amount of signed checkpoints in the target section
 */
internal fun HashedList<RecordedCheckpoint>.checkSignaturesAfterInspection(
  sectionId: SectionId,
  inspectorId: SafetyIdentifier,
  context: InspectionContext,
): Int {
  // Incremented only after assertSignedBy passes, so on return it equals the number of checkpoints
  // in the section, or 0 if the section never occurs.
  var signedCheckpointsInSection = 0
  verifyHashes(context).forEachWithSection(
    sectionId = sectionId,
    context = context,
    itemBeforeTargetSection = { checkpoint, checkpointContext ->
      checkpoint.assertSignedButNotBy(inspectorId, checkpointContext)
    },
    itemInTargetSection = { checkpoint, checkpointContext ->
      checkpoint.assertSignedBy(inspectorId, checkpointContext)
      signedCheckpointsInSection++
    },
    itemAfterTargetSection = { checkpoint, checkpointContext ->
      checkpoint.assertNotSigned(checkpointContext)
    }
  )
  return signedCheckpointsInSection
}
