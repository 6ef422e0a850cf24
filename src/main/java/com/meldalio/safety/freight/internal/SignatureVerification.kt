/*
 * Signature assertions for a single recorded checkpoint, each throwing InspectionException with a
 * context copy that names the offending checkpoint. assertSignedButNotBy and assertSignedBy both
 * build on assertSigned, which relies on assertHasSignature.
 */
package com.meldalio.safety.freight.internal

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.CheckpointSignature
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.InspectionException
import com.meldalio.safety.freight.RecordedCheckpoint

private fun RecordedCheckpoint.assertHasSignature(
    context: InspectionContext
): CheckpointSignature {
    // Copying the property into a local val gives a non-null CheckpointSignature to return, or
    // throws if it is missing.
    val signature = signature ?: throw InspectionException(
        "Should be signed, but no signature found",
        context.copy(
            checkpoint = this
        )
    )

    return signature
}

internal fun RecordedCheckpoint.assertNotSigned(
    context: InspectionContext
) {
    if (signature != null) {
        throw InspectionException(
            "Has signature but shouldn't be signed",
            context.copy(
                checkpoint = this
            )
        )
    }
}

internal fun RecordedCheckpoint.assertSigned(
    context: InspectionContext
): CheckpointSignature {
    val signature = assertHasSignature(context)

    // Comparing the stored cumulatedHash ties the signature to this record's position in the hash
    // chain. A signature taken from a record with a different cumulatedHash fails here.
    if (signature.cumulatedHash != cumulatedHash) {
        throw InspectionException(
            "Signature cumulatedHash doesn't match",
            context.copy(
                checkpoint = this
            )
        )
    }

    // The signed checkpoint must also equal this one, so both the content and the chain position
    // have to match.
    if (signature.checkpoint != checkpoint) {
        throw InspectionException(
            "Signature checkpoint doesn't match",
            context.copy(
                checkpoint = this
            )
        )
    }

    return signature
}

internal fun RecordedCheckpoint.assertSignedButNotBy(
    unexpectedSigner: SafetyIdentifier,
    context: InspectionContext
) {
    // assertSigned runs first, so a missing or mismatched signature is reported before the signer
    // check.
    val signature = assertSigned(context)

    if (signature.signer == unexpectedSigner) {
        throw InspectionException(
            "Must not be signed by unexpectedSigner",
            context.copy(
                checkpoint = this
            )
        )
    }
}


internal fun RecordedCheckpoint.assertSignedBy(
    signer: SafetyIdentifier,
    context: InspectionContext,
) {
    val signature = assertSigned(context)

    if (signature.signer != signer) {
        throw InspectionException(
            "Must be signed by dedicated signer",
            context.copy(
                checkpoint = this
            )
        )
    }
}
