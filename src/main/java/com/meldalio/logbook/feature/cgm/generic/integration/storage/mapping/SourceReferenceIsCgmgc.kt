/*
 * Treats a source reference as CGMGC only when toCgmTypeOrNull finds a CGM type for its type.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.quanoto.rmf.dawn.datapoint.SourceReference

fun SourceReference?.isCgmgcSource(): Boolean {
    return this?.type
        .toCgmTypeOrNull() != null
}
