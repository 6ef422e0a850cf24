/*
 * Treats a Dawn reference as a duplicate when an existing source reference from the same instance
 * has the same text after its last '/'.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.logbook.common.merge.DawnDataPointDeduplicationStrategy
import com.quanoto.rmf.dawn.datapoint.SourceReference

internal class RalneNexDawnDataPointDeduplicationStrategy : DawnDataPointDeduplicationStrategy {

    override fun isDuplicate(
        instance: String,
        reference: String,
        existingSourceReferences: List<SourceReference>,
    ): Boolean {
        // A reference with no '/' or ending in '/' has no last component and is never a duplicate.
        // For example, "doserecord/x/123" yields "123", so with the builder's format only the RTC
        // seconds are compared and the hour part is ignored.
        val lastComponent = reference.lastComponent()
        if (lastComponent == null) {
            return false
        }
        if (existingSourceReferences.isEmpty()) {
            return false
        }
        for (sourceReference in existingSourceReferences) {
            if (sourceReference.instance != instance) {
                continue
            }
            if (sourceReference.reference.lastComponent() == lastComponent) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the text after the last separator, or null when there is none or it is empty.
     */
    private fun String.lastComponent(): String? {
        val idx = lastIndexOf(REFERENCE_SEPARATOR)
        return if (idx == -1 || idx == length - 1) {
            null
        } else {
            substring(idx + 1)
        }
    }

    private companion object {

        @Deprecated("Move to DataReferenceBuilder after refactoring")
        const val REFERENCE_SEPARATOR = '/'
    }
}
