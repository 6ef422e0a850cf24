/*
 * Translates each glucose-logic DeviationZone into the same-named AgpDeviationZone constant,
 * covering all four of them without an else branch.
 */
package com.meldalio.logbook.common.logentrytile.mapper

import com.meldalio.logbook.common.agpcolors.models.AgpDeviationZone
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZone

val DeviationZone.toAgp: AgpDeviationZone
    get() = when (this) {
        DeviationZone.NOT_SET -> AgpDeviationZone.NOT_SET
        DeviationZone.IN_TARGET -> AgpDeviationZone.IN_TARGET
        DeviationZone.LOW -> AgpDeviationZone.LOW
        DeviationZone.HIGH -> AgpDeviationZone.HIGH
    }
