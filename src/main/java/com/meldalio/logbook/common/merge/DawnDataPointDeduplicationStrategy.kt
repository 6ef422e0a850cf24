/*
 * Decides whether an instance and reference pair already appears among the existing source
 * references.
 */
package com.meldalio.logbook.common.merge

import com.quanoto.rmf.dawn.datapoint.SourceReference

interface DawnDataPointDeduplicationStrategy {
    fun isDuplicate(
        instance: String,
        reference: String,
        existingSourceReferences: List<SourceReference>,
    ): Boolean
}
