/*
 * Pairs the Confidence source type with CgmType.CFD in both directions. Any other code maps to
 * null.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.datapoint.SourceType

internal fun SourceType?.toCgmTypeOrNull(): CgmType? = if (
    this?.code == SourceTypes.Cgm.Confidence.code
) {
    CgmType.CFD
} else {
    null
}

/**
 * This has one branch and no else, so adding a CgmType value stops compilation until it gets a
 * SourceType.
 */
internal fun CgmType.toSourceType(): SourceType = when (this) {
    CgmType.CFD -> SourceTypes.Cgm.Confidence
}
