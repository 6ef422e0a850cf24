/*
 * Supplies the carbohydrate units a user may choose from, based on the device's country. An
 * EnumMap is filled once when the helper is built, and it maps each known CarbsUnit to its
 * CarbRatio. getCarbRatiosForRegion starts with grams, adds the units for the current country, and
 * then appends a passed unit that the region list lacks. getCarbRatioForId looks up a single unit
 * and throws for any unit without an entry. Countries are matched as lowercase codes from the
 * companion constants.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.CH_BROTEINHEITEN
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.DE_BROTEINHEITEN
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.DE_KOHLEHYDRATEINHEITEN
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.ES_RACION
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.GB_CARB_PORTION
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.GB_EXCHANGE
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.GRAMS
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.GR_ISODYNAMO
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.IT_UNITA_PANE
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.LT_PAKEITIMAI
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.LV_MAIZES_VIENIBAS
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.PL_JEDNOSTKA_CHLEBOWA
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.SV_KOLHYDRATSENHETER
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.UNIT_CUSTOM
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit.US_EXCHANGE

import java.util.ArrayList
import java.util.EnumMap
import java.util.Locale

import kotlin.NoWhenBranchMatchedException

@Suppress("TooManyFunctions")
class CarbRatioHelper(private val resourceProvider: ResourceProvider) {

    /**
     * The map is built in the constructor, so the grams and custom names are read through
     * resourceProvider once, and a later locale change does not refresh them. A unit without an
     * entry here is never returned by either public method.
     */
    private val carbRatioMap = EnumMap<CarbsUnit, CarbRatio>(CarbsUnit::class.java).also {
        it[GRAMS] = CarbRatio(
            id = GRAMS,
            singularName = resourceProvider.getString(R.string.msbc_bolusCalculatorCarbsUnitGram),
            pluralName = resourceProvider.getString(R.string.msbc_bolusCalculatorCarbsUnitGrams),
            unit = "g",
            1,
        )
        // The custom unit takes its singular name from a resource but keeps a fixed plural
        // "Exchanges", the label "Ex" and CUSTOM_GRAMS_PER_UNIT.
        it[UNIT_CUSTOM] = CarbRatio(
            id = UNIT_CUSTOM,
            singularName = resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSummaryRowCarbsUnitExchange),
            pluralName = "Exchanges",
            unit = "Ex",
            CUSTOM_GRAMS_PER_UNIT,
        )
        it[DE_BROTEINHEITEN] = CarbRatio(
            id = DE_BROTEINHEITEN,
            singularName = "Broteinheit",
            pluralName = "Broteinheiten",
            unit = "BE",
            DE_BROTEINHEITEN_GRAMS_PER_UNIT,
        )
        it[DE_KOHLEHYDRATEINHEITEN] = CarbRatio(
            id = DE_KOHLEHYDRATEINHEITEN,
            singularName = "Kohlenhydrateinheit",
            pluralName = "Kohlenhydrateinheiten",
            unit = "KE",
            DE_KOHLEHYDRATEINHEITEN_GRAMS_PER_UNIT,
        )
        // US_EXCHANGE, GB_EXCHANGE and LT_PAKEITIMAI share the label "Ex" but differ in grams per
        // unit (15, 12 and 15), so only the id tells them apart.
        it[US_EXCHANGE] = CarbRatio(
            id = US_EXCHANGE,
            singularName = "Exchange",
            pluralName = "Exchanges",
            unit = "Ex",
            US_EXCHANGE_GRAMS_PER_UNIT,
        )
        it[GB_CARB_PORTION] = CarbRatio(
            id = GB_CARB_PORTION,
            singularName = "Carb Portion",
            pluralName = "Carb Portions",
            unit = "CP",
            GB_CARB_PORTION_GRAMS_PER_UNIT,
        )
        it[GB_EXCHANGE] = CarbRatio(
            id = GB_EXCHANGE,
            singularName = "Exchange",
            pluralName = "Exchanges",
            unit = "Ex",
            GB_EXCHANGE_GRAMS_PER_UNIT,
        )
        it[IT_UNITA_PANE] = CarbRatio(
            id = IT_UNITA_PANE,
            singularName = "Unità pane",
            pluralName = "Unità pane",
            unit = "UP",
            IT_UNITA_PANE_GRAMS_PER_UNIT,
        )
        it[SV_KOLHYDRATSENHETER] = CarbRatio(
            id = SV_KOLHYDRATSENHETER,
            singularName = "Kolhydratsenheter",
            pluralName = "Kolhydratsenheter",
            unit = "KH",
            SV_KOLHYDRATSENHETER_GRAMS_PER_UNIT,
        )
        it[PL_JEDNOSTKA_CHLEBOWA] = CarbRatio(
            id = PL_JEDNOSTKA_CHLEBOWA,
            singularName = "Jednostka Chlebowa",
            pluralName = "Jednostka Chlebowa",
            unit = "WW",
            PL_JEDNOSTKA_CHLEBOWA_GRAMS_PER_UNIT,
        )
        it[CH_BROTEINHEITEN] = CarbRatio(
            id = CH_BROTEINHEITEN,
            singularName = "Broteinheiten",
            pluralName = "Broteinheiten",
            unit = "BE",
            CH_BROTEINHEITEN_CHLEBOWA_GRAMS_PER_UNIT,
        )
        it[LT_PAKEITIMAI] = CarbRatio(
            id = LT_PAKEITIMAI,
            singularName = "Pakeitimai",
            pluralName = "Pakeitimai",
            unit = "Ex",
            LT_PAKEITIMAI_GRAMS_PER_UNIT,
        )
        it[LV_MAIZES_VIENIBAS] = CarbRatio(
            id = LV_MAIZES_VIENIBAS,
            singularName = "Maizes vienības",
            pluralName = "Maizes vienības",
            unit = "MV",
            LV_MAIZES_VIENIBAS_GRAMS_PER_UNIT,
        )
        it[GR_ISODYNAMO] = CarbRatio(
            id = GR_ISODYNAMO,
            singularName = "Ισοδύναμο",
            pluralName = "Ισοδύναμο",
            unit = "CC",
            GR_ISODYNAMO_GRAMS_PER_UNIT,
        )
        it[ES_RACION] = CarbRatio(
            id = ES_RACION,
            singularName = "Ración",
            pluralName = "Raciones",
            unit = "R.",
            ES_RACION_GRAMS_PER_UNIT,
        )
    }

    /**
     * Adds the ratio only when it is present. A null element is skipped and reported as true, so
     * the result does not show whether anything was added.
     */
    private fun ArrayList<CarbRatio>.addNonNull(element: CarbRatio?): Boolean = element?.let { element -> add(element) } ?: true

    /**
     * Appends the units for a lowercase country code in the listed order. Example: "gb" or "ie"
     * adds the carb portion and then the exchange, and "at" reuses the German Broteinheiten entry.
     * Any unlisted code, including an empty one from a locale with no country, gets the custom
     * unit.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun ArrayList<CarbRatio>.addRatiosForLocale(region: String) {
        when (region) {
            US -> addNonNull(carbRatioMap[US_EXCHANGE])
            GB, IE -> {
                addNonNull(carbRatioMap[GB_CARB_PORTION])
                addNonNull(carbRatioMap[GB_EXCHANGE])
            }
            DE -> {
                addNonNull(carbRatioMap[DE_BROTEINHEITEN])
                addNonNull(carbRatioMap[DE_KOHLEHYDRATEINHEITEN])
            }
            AT -> addNonNull(carbRatioMap[DE_BROTEINHEITEN])
            CH -> addNonNull(carbRatioMap[CH_BROTEINHEITEN])
            IT -> addNonNull(carbRatioMap[IT_UNITA_PANE])
            SE -> addNonNull(carbRatioMap[SV_KOLHYDRATSENHETER])
            ES -> addNonNull(carbRatioMap[ES_RACION])
            PL -> addNonNull(carbRatioMap[PL_JEDNOSTKA_CHLEBOWA])
            LT -> addNonNull(carbRatioMap[LT_PAKEITIMAI])
            LV -> addNonNull(carbRatioMap[LV_MAIZES_VIENIBAS])
            GR -> addNonNull(carbRatioMap[GR_ISODYNAMO])
            NL -> Unit // Netherlands gets no additional unit
            else -> addNonNull(carbRatioMap[UNIT_CUSTOM])
        }
    }

    /**
     * Throws NoWhenBranchMatchedException naming the unit for any unit missing from carbRatioMap,
     * so callers must pass only mapped ids.
     */
    fun getCarbRatioForId(carbsUnit: CarbsUnit) =
        carbRatioMap[carbsUnit] ?: throw NoWhenBranchMatchedException("No ratio for $carbsUnit found")

    /**
     * Returns a new list on each call, ordered as grams first, then the region's units, then the
     * passed unit if it is missing. Example: with a German country and US_EXCHANGE the result is
     * GRAMS, DE_BROTEINHEITEN, DE_KOHLEHYDRATEINHEITEN and US_EXCHANGE; with null, only the first
     * three remain.
     */
    fun getCarbRatiosForRegion(carbsUnit: CarbsUnit?) =
        ArrayList<CarbRatio>().also {
            it.addNonNull(carbRatioMap[GRAMS])
            // The country, not the language, decides the units. Lowercasing with Locale.ROOT keeps
            // the match independent of the device's default locale, so "IT" still becomes "it"
            // under a Turkish locale.
            it.addRatiosForLocale(region = resourceProvider.locale.country.lowercase(Locale.ROOT))
            carbsUnit?.let { carbsUnit ->
                if (carbsUnit !in it.map { carbRatio -> carbRatio.id } && carbRatioMap.containsKey(carbsUnit)) {
                    it.addNonNull(carbRatioMap[carbsUnit])
                }
            }
        }

    companion object {

        /**
         * These are the default grams per unit for the entries of carbRatioMap, where they are
         * stored as defaultGramsPerUnit.
         */
        const val GRAMS_PER_UNIT = 1
        const val CUSTOM_GRAMS_PER_UNIT = 15
        const val DE_BROTEINHEITEN_GRAMS_PER_UNIT = 12
        const val DE_KOHLEHYDRATEINHEITEN_GRAMS_PER_UNIT = 10
        const val US_EXCHANGE_GRAMS_PER_UNIT = 15
        const val GB_CARB_PORTION_GRAMS_PER_UNIT = 10
        const val GB_EXCHANGE_GRAMS_PER_UNIT = 12
        const val IT_UNITA_PANE_GRAMS_PER_UNIT = 15
        const val SV_KOLHYDRATSENHETER_GRAMS_PER_UNIT = 12
        const val PL_JEDNOSTKA_CHLEBOWA_GRAMS_PER_UNIT = 10
        const val CH_BROTEINHEITEN_CHLEBOWA_GRAMS_PER_UNIT = 10
        const val LT_PAKEITIMAI_GRAMS_PER_UNIT = 15
        const val LV_MAIZES_VIENIBAS_GRAMS_PER_UNIT = 12
        const val GR_ISODYNAMO_GRAMS_PER_UNIT = 15
        const val ES_RACION_GRAMS_PER_UNIT = 10
        /**
         * These lowercase country codes are compared with the locale's country in
         * addRatiosForLocale. They must stay lowercase to match the Locale.ROOT lowercasing done
         * there.
         */
        private const val US = "us"
        private const val GB = "gb"
        private const val IE = "ie"
        private const val DE = "de"
        private const val AT = "at"
        private const val CH = "ch"
        private const val IT = "it"
        private const val SE = "se"
        private const val ES = "es"
        private const val PL = "pl"
        private const val LT = "lt"
        private const val LV = "lv"
        private const val GR = "gr"
        private const val NL = "nl"
    }
}
