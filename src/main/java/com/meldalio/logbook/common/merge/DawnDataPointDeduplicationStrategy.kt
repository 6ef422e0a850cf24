package com.meldalio.logbook.common.merge

import datamodel.SourceReference

interface DawnDataPointDeduplicationStrategy {
    /**
     * True when the given instance and reference count as already stored.
     */
    fun isDuplicate(
        instance: String,
        reference: String,
        existingSourceReferences: List<SourceReference>,
    ): Boolean
}
