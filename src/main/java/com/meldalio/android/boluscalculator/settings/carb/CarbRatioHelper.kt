/*
 * Keeps a fixed table of carbohydrate counting units keyed by string id and offers two ways to
 * read it: lookup by id, and a list of units to offer for the device's country. The table is built
 * once per instance in init. Each entry's defaultGramsPerUnit relates that unit to grams, with
 * grams itself at 1. Only init writes to the map, so both methods read it as it was built.
 */
package com.meldalio.android.boluscalculator.settings.carb

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.LocatedProperty
import java.util.ArrayList
import java.util.Locale

class CarbRatioHelper {
    companion object {

        /**
         * These values serve as both map keys and CarbRatio.id, and getCarbRatioForId and
         * currentId are matched against them.
         */
        const val THERAPY_CARBS_LOCAL_UNIT_GRAM = "g"
        const val THERAPY_CARBS_LOCAL_UNIT_CUSTOM = "custom"
        const val THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN = "de_be"
        const val THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN = "de_de_ke"
        const val THERAPY_CARBS_LOCAL_UNIT_US_EXCHANGE = "us_ex"
        const val THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION = "gb_cp"
        const val THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE = "gb_ex"
        const val THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE = "it_up"
        const val THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER = "sv_se_ke"
        const val THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA = "pl_jc"
        const val THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN = "de_ch_be"
        const val THERAPY_CARBS_LOCAL_UNIT_LT_PAKEITIMAI = "lt_lt_pa"
        const val THERAPY_CARBS_LOCAL_UNIT_LV_MAIZES_VIENIBAS = "lv_lv_mv"
        const val THERAPY_CARBS_LOCAL_UNIT_GR_ISODYNAMO = "gr_el_is"
    }

    /**
     * Resolved through the LocatedProperty delegate; init reads it, so that resolution happens
     * while the instance is being constructed.
     */
    private val context: Context by LocatedProperty(BindingKey(Context::class.java))
    /**
     * Maps each id to its CarbRatio. The !! lookups in getCarbRatiosForRegion rely on every key
     * they use having been put here in init.
     */
    private val carbRatioMap = SimpleArrayMap<String, CarbRatio>(11)

    init {
        // init map with 'standard' carb ratios
        // only grams is the basic unit. Others are mapped to default values, however need to be mapped relative to the grams unit to allow to dosage calculation
        var gramCarbRatio: CarbRatio = CarbRatio(THERAPY_CARBS_LOCAL_UNIT_GRAM, context.getString(R.string.bolusCalculatorCarbsUnitGram), "g", 1)
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_GRAM, gramCarbRatio)
        // The custom entry is what getCarbRatiosForRegion offers for countries without a listed
        // unit; it uses 15 g, the same as the US exchange.
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_CUSTOM, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_CUSTOM, "Exchanges", "ex.", 15))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN, "Broteinheit", "BE", 12))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN, "Kohlenhydrateinheit", "KE", 10))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_US_EXCHANGE, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_US_EXCHANGE, "Exchange", "ex.", 15))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION, "Carb Portion", "CP", 10))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE, "Exchange", "ex.", 12))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE, "Unità pane", "UP", 15))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER, "Kolhydratsenheter ", "KH", 12))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA, "Jednostka Chlebowa ",
            "WW", 10))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN, "Broteinheit", "BE", 10))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_LT_PAKEITIMAI, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_LT_PAKEITIMAI, "Pakeitimai", "Ex", 15))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_LV_MAIZES_VIENIBAS, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_LV_MAIZES_VIENIBAS, "Maizes vienības", "MV", 12))
        carbRatioMap.put(THERAPY_CARBS_LOCAL_UNIT_GR_ISODYNAMO, CarbRatio(THERAPY_CARBS_LOCAL_UNIT_GR_ISODYNAMO, "Ισοδύναμο", "CC", 15))
    }

    /**
     * Returns null when the id is not a key in the table.
     */
    fun getCarbRatioForId(id: String) = carbRatioMap.get(id)

    /**
     * Builds the choice list in three steps: grams first, then the units for the default locale's
     * country, then currentId's unit if it is known but not yet listed. For example, country DE
     * with currentId "it_up" gives g, de_be, de_de_ke, it_up.
     */
    fun getCarbRatiosForRegion(currentId: String?): ArrayList<CarbRatio> {
        val carbRatiosForRegion: ArrayList<CarbRatio> = ArrayList()

        // add grams always
        carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_GRAM)!!)

        // Matches on the lowercased country code of the default locale. An empty or unlisted
        // country falls to else and gets the custom unit, while "nl" gets grams only.
        when (Locale.getDefault().country.lowercase(Locale.getDefault())) {
            "at" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN)!!)
            }
            "de" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN)!!)
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN)!!)
            }
            "gb", "ie" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION)!!)
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE)!!)
            }
            "it" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE)!!)
            }
            "se" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER)!!)
            }
            "pl" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA)!!)
            }
            "ch" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN)!!)
            }
            "lt" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_LT_PAKEITIMAI)!!)
            }
            "lv" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_LV_MAIZES_VIENIBAS)!!)
            }
            "gr" -> {
                carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_GR_ISODYNAMO)!!)
            }
            "nl" -> {
            }
            else -> carbRatiosForRegion.add(carbRatioMap.get(THERAPY_CARBS_LOCAL_UNIT_CUSTOM)!!)
        }
        // A null currentId adds nothing. An id already in the list is not added twice, and an id
        // missing from the table is skipped by the null check.
        currentId?.let {
            if (!carbRatiosForRegion.map { ratio -> ratio.id }.contains(currentId)) {
                carbRatioMap[currentId]?.let {
                    carbRatiosForRegion.add(carbRatioMap[currentId]!!)
                }
            }
        }
        return carbRatiosForRegion
    }
}
