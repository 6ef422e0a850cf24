package com.meldalio.safety.freight

/**
 * The freight document is built out of a list of sectionInspectors from a SectionInspectorListBuilder.
 * The checkpoints can be recorded using the function `record`.
 * Recorded checkpoints must belong to an existing section.
 */
class FreightDocument(val sectionInspectors: SectionInspectorList) : HashedList<RecordedCheckpoint> {

    private val recordedCheckpoints = mutableListOf<RecordedCheckpoint>()

    /**
     * A random start means two documents with identical checkpoints end with different end hashes.
     */
    override val initialHash = Hash.random()
    override var endHash = initialHash
        private set

    override fun iterator(): Iterator<RecordedCheckpoint> = recordedCheckpoints.iterator()

    /**
     * Records [checkpoint] and cumulates its hash into the end hash.
     */
    fun record(checkpoint: Checkpoint) {
        // Hash.of uses the data class hashCode, so every field, payload and dateTime included,
        // affects the chain. Each link depends on the previous end hash, so reordering changes all
        // later hashes.
        val cumulatedHash = endHash.cumulate(Hash.of(checkpoint))
        recordedCheckpoints.add(RecordedCheckpoint(checkpoint, cumulatedHash))
        // Updated last, after the checkpoint is stored with the same hash it ends on.
        endHash = cumulatedHash
    }

    override fun toString(): String {
        return buildString {
            appendLine("Sections:")

            sectionInspectors.forEach {
                appendLine(" - ${it.sectionInspector.sectionId.name}")
            }
            appendLine()
            appendLine("Recorded Checkpoints:")
            this@FreightDocument.iterator().forEach {
                appendLine(" - $it")
            }
        }
    }
}
