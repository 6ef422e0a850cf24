/*
 * Append-only log of checkpoints for a fixed set of sections, where each entry is stamped with a
 * running hash chained from a random start value. record folds the checkpoint's hash into endHash,
 * stores the entry and advances endHash, and iteration replays the entries in insertion order.
 */
package com.meldalio.pumpcontrol.common.safety.freight

class FreightDocument(
    val sectionInspectors: SectionInspectorList,
) : HashedList<RecordedCheckpoint> {

    private val recordedCheckpoints: MutableList<RecordedCheckpoint> = mutableListOf()

    /**
     * The start value is random for each document, so two documents with identical checkpoints end
     * on different hashes.
     */
    override val initialHash: Hash = Hash.random()
    override var endHash: Hash = initialHash
        private set

    override fun iterator() = recordedCheckpoints.iterator()

    fun record(checkpoint: Checkpoint) {
        val hash = endHash.cumulate(Hash.of(checkpoint))
        recordedCheckpoints += RecordedCheckpoint(checkpoint, hash)
        endHash = hash
    }

    override fun toString(): String = buildString {
        appendLine("Sections:")
        sectionInspectors.forEach {
            appendLine(" - ${it.sectionInspector.sectionId.name}")
        }
        appendLine()
        appendLine("Recorded Checkpoints:")
        this@FreightDocument.forEach {
            appendLine(" - $it")
        }
    }
}
