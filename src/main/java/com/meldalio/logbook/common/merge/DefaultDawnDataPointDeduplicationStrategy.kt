/*
 * Treats an entry as a duplicate when any existing source reference matches both instance and
 * reference exactly. An empty list never yields a duplicate.
 */
package com.meldalio.logbook.common.merge

import com.quanoto.rmf.dawn.datapoint.SourceReference

class DefaultDawnDataPointDeduplicationStrategy : DawnDataPointDeduplicationStrategy {

    override fun isDuplicate(
        instance: String,
        reference: String,
        existingSourceReferences: List<SourceReference>,
    ): Boolean =
        existingSourceReferences.any { it.instance == instance && it.reference == reference }
}
