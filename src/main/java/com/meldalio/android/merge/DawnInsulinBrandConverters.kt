/*
 * Maps between the app's InsulinType and the registry's bolus, basal and wrapper InsulinBrand
 * types, in both directions. toInsulinBrand picks the bolus or basal mapping from the type's
 * insulinCategory, and toInsulinType unwraps a brand back to a type. Every named type survives the
 * round trip.
 */
package com.meldalio.android.merge

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

/**
 * Any type not listed, including every bolus type, becomes UNKNOWN_BASAL, so a call made with the
 * wrong category loses the brand.
 */
internal fun InsulinType.toInsulinBasalBrand() = when (this) {
    InsulinType.LEVEMIR -> InsulinBasalBrand.LEVEMIR
    InsulinType.TRESIBA -> InsulinBasalBrand.TRESIBA
    InsulinType.INSULATARD -> InsulinBasalBrand.INSULATARD
    InsulinType.PROTAPHANE -> InsulinBasalBrand.PROTAPHANE
    InsulinType.BASAGLARU_100 -> InsulinBasalBrand.BASAGLARU100
    InsulinType.UNKNOWN_BASAL -> InsulinBasalBrand.UNKNOWN_BASAL
    else -> InsulinBasalBrand.UNKNOWN_BASAL
}

/**
 * Likewise, any type not listed, including every basal type, becomes UNKNOWN_BOLUS.
 */
internal fun InsulinType.toInsulinBolusBrand() =
    when (this) {
        InsulinType.NOVORAPID -> InsulinBolusBrand.NOVORAPID
        InsulinType.FIASP -> InsulinBolusBrand.FIASP
        InsulinType.ACTRAPID -> InsulinBolusBrand.ACTRAPID
        InsulinType.HUMALOGU_100 -> InsulinBolusBrand.HUMALOGU100
        InsulinType.LYUMJEV_U100 -> InsulinBolusBrand.LYUMJEVU100
        InsulinType.UNKNOWN_BOLUS -> InsulinBolusBrand.UNKNOWN_BOLUS
        else -> InsulinBolusBrand.UNKNOWN_BOLUS
    }

/**
 * The wrapper is chosen by insulinCategory, not by the enum value, so the type's category decides
 * which of the two maps above applies.
 */
internal fun InsulinType.toInsulinBrand() =
    when (insulinCategory) {
        InsulinCategory.BOLUS -> InsulinBrand.BolusBrand(toInsulinBolusBrand())
        InsulinCategory.BASAL -> InsulinBrand.BasalBrand(toInsulinBasalBrand())
    }

/**
 * The inner whens list every bolus and basal brand with no else, so each brand maps to exactly one
 * type; a MixedBrand has no InsulinType and throws IllegalArgumentException.
 */
internal fun InsulinBrand.toInsulinType() =
    when (this) {
        is InsulinBrand.BolusBrand -> when (this.brand) {
            InsulinBolusBrand.NOVORAPID -> InsulinType.NOVORAPID
            InsulinBolusBrand.FIASP -> InsulinType.FIASP
            InsulinBolusBrand.ACTRAPID -> InsulinType.ACTRAPID
            InsulinBolusBrand.HUMALOGU100 -> InsulinType.HUMALOGU_100
            InsulinBolusBrand.LYUMJEVU100 -> InsulinType.LYUMJEV_U100
            InsulinBolusBrand.UNKNOWN_BOLUS -> InsulinType.UNKNOWN_BOLUS
        }
        is InsulinBrand.BasalBrand -> when (this.brand) {
            InsulinBasalBrand.LEVEMIR -> InsulinType.LEVEMIR
            InsulinBasalBrand.TRESIBA -> InsulinType.TRESIBA
            InsulinBasalBrand.INSULATARD -> InsulinType.INSULATARD
            InsulinBasalBrand.PROTAPHANE -> InsulinType.PROTAPHANE
            InsulinBasalBrand.BASAGLARU100 -> InsulinType.BASAGLARU_100
            InsulinBasalBrand.UNKNOWN_BASAL -> InsulinType.UNKNOWN_BASAL
        }
        is InsulinBrand.MixedBrand -> throw IllegalArgumentException("Unsupported insulin brand: ${this.brand}")
    }
