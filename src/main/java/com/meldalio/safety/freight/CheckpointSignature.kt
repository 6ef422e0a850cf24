package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier

/**
 * A checkpoint signature as part of a freight document
 * @param[signer] the signer of the checkpoint
 * @param[checkpoint] the checkpoint itself
 * @param[cumulatedHash] the cumulated hash up to this checkpoint
 */
data class CheckpointSignature(
    val signer: SafetyIdentifier,
    val checkpoint: Checkpoint,
    val cumulatedHash: Hash,
)
