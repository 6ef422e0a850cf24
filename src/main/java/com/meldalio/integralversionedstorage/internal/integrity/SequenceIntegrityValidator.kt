/*
 * Validates a key's event history structurally. The number of events must equal redundantCount,
 * and the sorted revision numbers must run 0, 1, 2 and so on without gaps or duplicates.
 */
package com.meldalio.integralversionedstorage.internal.integrity

import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

/**
 * Checks for sequence, number and ordering of revisions
 */
internal class SequenceIntegrityValidator : IntegrityValidator {
    private fun isRedundantCountIntegral(
        eventList: Iterable<KeyValueEvent>,
        redundantCount: Int
    ): Boolean {
        // eventList must be traversable more than once, because count() here and the later sort
        // each iterate it.
        return redundantCount == eventList.count()
    }

    private fun isRevisionSequenceValid(eventList: Iterable<KeyValueEvent>): Boolean {
        val sortedRevisions = eventList.sortedBy { it.revision.revision }

        // For example, revisions 2, 0, 1 sort to 0, 1, 2 and pass. Revisions 0, 2 fail at index 1,
        // and so do 0, 0, so a start other than 0 also fails. An empty list passes.
        sortedRevisions.forEachIndexed { index, keyValueRevision ->
            if (keyValueRevision.revision.revision.toInt() != index) {
                return false
            }
        }

        return true
    }

    /**
     * @throws NoRedundantCountIntegrityException if the number of redundant and unique revisions does not match
     * @throws NoRevisionSequenceIntegrityException if the sequence of revisions is invalid
     */
    @Throws(NoRedundantCountIntegrityException::class, NoRevisionSequenceIntegrityException::class)
    override fun checkIntegrity(eventList: Iterable<KeyValueEvent>, redundantCount: Int) {
        // Count is checked first, so a list with both problems reports the count exception.
        if (!isRedundantCountIntegral(eventList, redundantCount)) {
            throw NoRedundantCountIntegrityException()
        }
        if (!isRevisionSequenceValid(eventList)) {
            throw NoRevisionSequenceIntegrityException()
        }
    }

    class NoRedundantCountIntegrityException : IntegrityValidator.NoIntegrityException()

    class NoRevisionSequenceIntegrityException : IntegrityValidator.NoIntegrityException()
}
