/*
 * Assertions on one recorded checkpoint's signature, each throwing an InspectionException whose
 * context is copied with that checkpoint. assertSigned requires a signature made over this
 * record's cumulatedHash and checkpoint. The signer checks build on it, so they also fail for
 * unsigned or mismatched records.
 */
package com.meldalio.pumpcontrol.common.safety.freight.internal

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier
import com.meldalio.pumpcontrol.common.safety.freight.CheckpointSignature
import com.meldalio.pumpcontrol.common.safety.freight.InspectionContext
import com.meldalio.pumpcontrol.common.safety.freight.InspectionException
import com.meldalio.pumpcontrol.common.safety.freight.RecordedCheckpoint

private fun RecordedCheckpoint.assertHasSignature(context: InspectionContext): CheckpointSignature =
  signature
    ?: throw InspectionException(
      "Should be signed, but no signature found",
      context = context.copy(checkpoint = this)
    )

internal fun RecordedCheckpoint.assertNotSigned(context: InspectionContext) {
  if (signature != null) {
    throw InspectionException(
      "Has signature but shouldn't be signed",
      context.copy(checkpoint = this)
    )
  }
}

internal fun RecordedCheckpoint.assertSigned(context: InspectionContext): CheckpointSignature {
  val signature = assertHasSignature(context)
  // The cumulatedHash is the running value verifyHashes checks, so matching it binds the signature
  // to the whole list up to this record, not just this entry.
  if (signature.cumulatedHash != cumulatedHash) {
    throw InspectionException(
      "Signature cumulatedHash doesn't match",
      context.copy(checkpoint = this)
    )
  }
  if (signature.checkpoint != checkpoint) {
    throw InspectionException(
      "Signature checkpoint doesn't match",
      context.copy(checkpoint = this)
    )
  }
  return signature
}

internal fun RecordedCheckpoint.assertSignedButNotBy(
  unexpectedSigner: SafetyIdentifier,
  context: InspectionContext
) {
  // A missing or mismatched signature already fails inside assertSigned, before the signer is
  // compared.
  if (assertSigned(context).signer == unexpectedSigner) {
    throw InspectionException("Must not be signed by unexpectedSigner", context.copy(checkpoint = this))
  }
}

internal fun RecordedCheckpoint.assertSignedBy(
  signer: SafetyIdentifier,
  context: InspectionContext
) {
  if (assertSigned(context).signer != signer) {
    throw InspectionException("Must be signed by dedicated signer", context.copy(checkpoint = this))
  }
}
