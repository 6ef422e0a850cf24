/*
 * Pairs a checkpoint with the cumulative hash at its place in the hashed list, and holds an
 * optional signature that can be set only once.
 */
package com.meldalio.safety.freight

import java.time.format.DateTimeFormatter

data class RecordedCheckpoint internal constructor(
    val checkpoint: Checkpoint,
    override val cumulatedHash: Hash,
) : HashedList.Item {

    /**
     * While the signature is still null, any assignment is accepted. Once it is non-null, any
     * further assignment throws IllegalStateException.
     */
    var signature: CheckpointSignature? = null
        set(signature) {
            if (field != null) {
                throw IllegalStateException("Signature can only be set once.")
            }

            field = signature
        }

    /**
     * Recomputed from the checkpoint alone on each access, whereas cumulatedHash is fixed at
     * construction.
     */
    override val itemHash: Hash get() {
        return Hash.of(checkpoint)
    }

    override fun toString(): String {
        val optionalSignature = if (signature != null) " (SIGNED)" else ""
        val optionalMessage = if (checkpoint.message != null) " \"${checkpoint.message}\"" else ""
        val optionalPayload = if (checkpoint.payload != null) " \"${checkpoint.payload}\"" else ""

        return buildString {
            append("[${checkpoint.sectionId.name}] ")
            append("${checkpoint.typeId.name} ")
            append(checkpoint.dateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
            append(optionalSignature)
            append(optionalMessage)
            append(optionalPayload)
        }
    }
}
