package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import datamodel.SourceReference
import datamodel.SourceType

/**
 * False for a null reference, a null type, or a type that toCgmTypeOrNull does not recognise.
 */
fun SourceReference?.isCgmgcSource(): Boolean {
    return this?.type
        ?.let(::SourceType)
        .toCgmTypeOrNull() != null
}
