/*
 * Supplies UI resources for insulins: brand details per InsulinType and category details per
 * InsulinCategory. Name strings come from the strings module's R, aliased as StringsR. Color and
 * drawable ids come from the unqualified R. Each lookup is an exhaustive when expression, so it
 * returns a freshly built data object and does no caching.
 */
package com.meldalio.common.entity.insulin

import com.meldalio.common.entity.insulin.InsulinType.*
import com.meldalio.logbook.common.strings.R as StringsR

class InsulinDetailsProvider {

    /**
     * The when has no else branch, so a new InsulinType constant will not compile until it is
     * handled here.
     */
    fun getInsulinBrandDetails(insulinBrand: InsulinType): InsulinBrandDetails {
        return when (insulinBrand) {
            InsulinType.LEVEMIR -> InsulinBrandDetails(
                LEVEMIR,
                StringsR.string.Levemir,
                R.color.insulin_levemir,
                R.drawable.penfill_levemir
            )
            InsulinType.NOVORAPID -> InsulinBrandDetails(
                NOVORAPID,
                StringsR.string.NovoRapid,
                R.color.insulin_novorapid,
                R.drawable.penfill_novorapid
            )
            InsulinType.FIASP -> InsulinBrandDetails(
                FIASP,
                StringsR.string.Fiasp,
                R.color.insulin_fiasp,
                R.drawable.penfill_fiasp
            )
            InsulinType.TRESIBA -> InsulinBrandDetails(
                TRESIBA,
                StringsR.string.Tresiba,
                R.color.insulin_tresiba,
                R.drawable.penfill_tresiba
            )
            InsulinType.ACTRAPID -> InsulinBrandDetails(
                ACTRAPID,
                StringsR.string.Actrapid,
                R.color.insulin_actrapid,
                R.drawable.penfill_actrapid
            )
            INSULATARD -> InsulinBrandDetails(
                INSULATARD,
                StringsR.string.insulatard,
                R.color.insulin_insulatard,
                R.drawable.penfill_insulatard
            )
            PROTAPHANE -> InsulinBrandDetails(
                PROTAPHANE,
                StringsR.string.Protaphane,
                R.color.insulin_protaphane,
                R.drawable.penfill_protaphane
            )
            // These three types carry no name, color or photo resources, so callers must handle
            // all three fields being null.
            LYUMJEV_U100 -> InsulinBrandDetails(insulinBrand, null, null, null)
            HUMALOGU_100 -> InsulinBrandDetails(insulinBrand, null, null, null)
            BASAGLARU_100 -> InsulinBrandDetails(insulinBrand, null, null, null)
            // The unknown types have no brand, so asking for their details throws
            // IllegalArgumentException.
            InsulinType.UNKNOWN_BOLUS, InsulinType.UNKNOWN_BASAL -> throw IllegalArgumentException("Unsupported insulin brand: $insulinBrand")
        }
    }

    /**
     * Both categories are covered, so this method never throws.
     */
    fun getInsulinCategoryDetails(insulinCategory: InsulinCategory): InsulinCategoryDetails {
        return when (insulinCategory) {
            InsulinCategory.BOLUS -> InsulinCategoryDetails(
                InsulinCategory.BOLUS,
                StringsR.string.bolus,
                R.drawable.ic_insulin_bolus_56dp
            )
            InsulinCategory.BASAL -> InsulinCategoryDetails(
                InsulinCategory.BASAL,
                StringsR.string.basalTerm,
                R.drawable.ic_insulin_basal_56dp
            )
        }
    }
}
