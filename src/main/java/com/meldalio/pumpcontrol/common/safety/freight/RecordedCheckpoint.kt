/*
 * Stores a checkpoint in a hashed list together with its cumulated hash. The checkpoint's own hash
 * is recomputed on each read, and the signature can be set only once.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import org.threeten.bp.format.DateTimeFormatter

data class RecordedCheckpoint(
    val checkpoint: Checkpoint,
    override val cumulatedHash: Hash
): HashedList.Item {

    /**
     * Computed fresh on every access instead of being stored, so it always matches the current
     * checkpoint.
     */
    override val itemHash: Hash
        get() = Hash.of(checkpoint)

    var signature: CheckpointSignature? = null
        set(value) {
            // A second assignment throws, even when the new value is null; null can be assigned
            // only while no signature is set.
            if (field != null) {
                throw IllegalStateException("Signature can only be set once.")
            }
            field = value
        }

    /**
     * Optional message and payload are quoted and left out when null, and the time is printed in
     * ISO zoned format.
     */
    override fun toString(): String {
        val signed = if (signature != null) " (SIGNED)" else ""
        val message = if (checkpoint.message != null) " \"${checkpoint.message}\"" else ""
        val payload = if (checkpoint.payload != null) " \"${checkpoint.payload}\"" else ""
        return "[${checkpoint.sectionId.name}]" +
            " ${checkpoint.typeId.name}" +
            " ${DateTimeFormatter.ISO_ZONED_DATE_TIME.format(checkpoint.dateTime)}" +
            signed +
            message +
            payload
    }
}
