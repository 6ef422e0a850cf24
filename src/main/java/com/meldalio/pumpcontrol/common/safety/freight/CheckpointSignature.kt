/*
 * Ties a checkpoint to its signer and to the chain hash at the point of signing.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier

data class CheckpointSignature(
    val signer: SafetyIdentifier,
    val checkpoint: Checkpoint,
    val cumulatedHash: Hash
)
