/*
 * Tells whether a source type is one of two pen types; null and all others give false.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.datapoint.SourceType

public fun SourceType?.isPen(): Boolean = when (this) {
    SourceTypes.Pen.RalneNex,
    SourceTypes.Pen.TempoSmartButton,
    -> true

    else -> false
}
