package com.meldalio.logbook.common.pen.api

import com.meldalio.dawn.registry.generated.SourceTypes
import datamodel.SourceType2

/**
 * A null receiver falls into the else branch, so null never counts as a pen.
 */
public fun SourceType2?.isPen(): Boolean = when (this) {
    SourceTypes.Pen.ralneNex,
    SourceTypes.Pen.tempoSmartButton,
    -> true

    else -> false
}
