package com.meldalio.logbook.common.logentrytile

/**
 * Only these three insulin value types can show the incomplete-data warning.
 */
val TileValue.canShowIncompleteDataWarning: Boolean
    get() = this is TileValue.BolusBasalRatio
            || this is TileValue.BolusInsulin
            || this is TileValue.FoodInsulinCorrectionInsulinRatio

fun Boolean.toVerifiedBadge() =
    if (this) Badgeable.Badge.VERIFIED else Badgeable.Badge.NONE
