/*
 * Converts between the tile's HyperHypoCountZone and AgpHyperHypoCountZone in both directions,
 * pairing each constant with its same-named counterpart so that a round trip returns the starting
 * value.
 */
package com.meldalio.logbook.common.logentrytile.mapper

import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.logentrytile.HyperHypoCountZone

val HyperHypoCountZone.toAgp: AgpHyperHypoCountZone
    get() = when (this) {
        HyperHypoCountZone.NOT_SET -> AgpHyperHypoCountZone.NOT_SET
        HyperHypoCountZone.IN_TARGET -> AgpHyperHypoCountZone.IN_TARGET
        HyperHypoCountZone.LOW -> AgpHyperHypoCountZone.LOW
        HyperHypoCountZone.HIGH -> AgpHyperHypoCountZone.HIGH
    }

/**
 * Inverse of toAgp above; neither when has an else branch, so adding a value to either type stops
 * compilation until both mappings cover it.
 */
val AgpHyperHypoCountZone.toHyperHypoCountZone: HyperHypoCountZone
    get() = when (this) {
        AgpHyperHypoCountZone.NOT_SET -> HyperHypoCountZone.NOT_SET
        AgpHyperHypoCountZone.IN_TARGET -> HyperHypoCountZone.IN_TARGET
        AgpHyperHypoCountZone.LOW -> HyperHypoCountZone.LOW
        AgpHyperHypoCountZone.HIGH -> HyperHypoCountZone.HIGH
    }
