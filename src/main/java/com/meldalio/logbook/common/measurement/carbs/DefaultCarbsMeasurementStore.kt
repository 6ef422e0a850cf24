/*
 * Stores the therapy carbs display unit in user preferences and lists the units offered for the
 * device's country. The getter turns two preference keys into a CarbsUnit: a unit enum and a
 * grams-per-unit number. The setter splits a CarbsUnit back into those two keys before one save.
 * availableTherapyDisplayUnits reads only the locale from resourceProvider, and nothing here
 * checks that the stored unit is one of the offered ones.
 */
package com.meldalio.logbook.common.measurement.carbs

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.resources.tools.ResourceProvider

class DefaultCarbsMeasurementStore(
    private val userPreferences: UserPreferences,
    private val resourceProvider: ResourceProvider,
) : CarbsMeasurementStore {

    /**
     * Built fresh on each read, so it reflects the latest save. A stored value of the wrong type
     * makes either cast throw ClassCastException instead of falling back.
     */
    override var therapyDisplayUnit: CarbsUnit
        get() {
        // Falls back to grams when no unit has been stored yet
        val unit = userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT) as UserPreferences.CarbsUnit?
            ?: UserPreferences.CarbsUnit.GRAM
        // Null when the key is absent, and a stored Double such as 12.7 is truncated by toInt to
        // 12. Grams ignores this value, and every other branch passes it on, null included.
        val gramsPerUnit = (userPreferences.getValue<Any?>(UserPreferenceKey.THERAPY_CARBS_EXCHANGES) as Number?)?.toInt()
        // This when has no else branch and must cover every UserPreferences.CarbsUnit constant, so
        // a new constant will not compile until it gets a branch here.
        return when (unit) {
            // Example: CH_BROTEINHEITEN stored with 10 under THERAPY_CARBS_EXCHANGES yields
            // ChBroteinheiten built from 10.
            UserPreferences.CarbsUnit.CH_BROTEINHEITEN -> CarbsUnit.ChBroteinheiten(gramsPerUnit)
            UserPreferences.CarbsUnit.CUSTOM -> CarbsUnit.Custom(gramsPerUnit)
            UserPreferences.CarbsUnit.DE_BROTEINHEITEN -> CarbsUnit.DeBroteinheiten(gramsPerUnit)
            UserPreferences.CarbsUnit.DE_KOHLEHYDRATEINHEITEN -> CarbsUnit.DeKohlehydrateinheiten(gramsPerUnit)
            UserPreferences.CarbsUnit.GB_CARB_PORTION -> CarbsUnit.GbCarbPortions(gramsPerUnit)
            UserPreferences.CarbsUnit.GB_EXCHANGE -> CarbsUnit.GbExchanges(gramsPerUnit)
            UserPreferences.CarbsUnit.GRAM -> CarbsUnit.Grams
            UserPreferences.CarbsUnit.GR_ISODYNAMO -> CarbsUnit.GrIsodynamo(gramsPerUnit)
            UserPreferences.CarbsUnit.IT_UNITA_PANE -> CarbsUnit.ItUnitaPane(gramsPerUnit)
            UserPreferences.CarbsUnit.JA_KABO -> CarbsUnit.JaKabo(gramsPerUnit)
            UserPreferences.CarbsUnit.PL_JEDNOSTKA_CHLEBOWA -> CarbsUnit.PlJednostkaChlebowa(gramsPerUnit)
            UserPreferences.CarbsUnit.LT_PAKEITIMAI -> CarbsUnit.LtPakeitimai(gramsPerUnit)
            UserPreferences.CarbsUnit.LV_MAIZES_VIENIBAS -> CarbsUnit.LvMaizesVienibas(gramsPerUnit)
            UserPreferences.CarbsUnit.RU_KHLEBNYIE_YEDINITSY -> CarbsUnit.RuKhlebnyieYedinitsy(gramsPerUnit)
            UserPreferences.CarbsUnit.SV_KOLHYDRATSENHETER -> CarbsUnit.SvKolhydratsenheter(gramsPerUnit)
            UserPreferences.CarbsUnit.US_EXCHANGE -> CarbsUnit.UsExchanges(gramsPerUnit)
            UserPreferences.CarbsUnit.ES_RACION -> CarbsUnit.EsRacion(gramsPerUnit)
            UserPreferences.CarbsUnit.TW_EXCHANGE -> CarbsUnit.TwExchange(gramsPerUnit)
            UserPreferences.CarbsUnit.HK_EXCHANGE -> CarbsUnit.HkExchange(gramsPerUnit)
            UserPreferences.CarbsUnit.MO_EXCHANGE -> CarbsUnit.MoExchange(gramsPerUnit)
            UserPreferences.CarbsUnit.MS_PERTUKARAN -> CarbsUnit.MsPertukaran(gramsPerUnit)
        }
    }

        set(value) {

        // Mirrors the getter's mapping in reverse. This when also has no else, so a new CarbsUnit
        // subtype will not compile until it is mapped here, and its enum constant then needs a
        // getter branch too.
        val userPreferenceValue = when (value) {
            is CarbsUnit.Grams -> UserPreferences.CarbsUnit.GRAM

            is CarbsUnit.DeBroteinheiten -> UserPreferences.CarbsUnit.DE_BROTEINHEITEN
            is CarbsUnit.DeKohlehydrateinheiten -> UserPreferences.CarbsUnit.DE_KOHLEHYDRATEINHEITEN
            is CarbsUnit.ChBroteinheiten -> UserPreferences.CarbsUnit.CH_BROTEINHEITEN
            is CarbsUnit.GbExchanges -> UserPreferences.CarbsUnit.GB_EXCHANGE
            is CarbsUnit.GbCarbPortions -> UserPreferences.CarbsUnit.GB_CARB_PORTION
            is CarbsUnit.JaKabo -> UserPreferences.CarbsUnit.JA_KABO
            is CarbsUnit.ItUnitaPane -> UserPreferences.CarbsUnit.IT_UNITA_PANE
            is CarbsUnit.PlJednostkaChlebowa -> UserPreferences.CarbsUnit.PL_JEDNOSTKA_CHLEBOWA
            is CarbsUnit.LvMaizesVienibas -> UserPreferences.CarbsUnit.LV_MAIZES_VIENIBAS
            is CarbsUnit.LtPakeitimai -> UserPreferences.CarbsUnit.LT_PAKEITIMAI
            is CarbsUnit.SvKolhydratsenheter -> UserPreferences.CarbsUnit.SV_KOLHYDRATSENHETER
            is CarbsUnit.GrIsodynamo -> UserPreferences.CarbsUnit.GR_ISODYNAMO
            is CarbsUnit.RuKhlebnyieYedinitsy -> UserPreferences.CarbsUnit.RU_KHLEBNYIE_YEDINITSY
            is CarbsUnit.UsExchanges -> UserPreferences.CarbsUnit.US_EXCHANGE
            is CarbsUnit.EsRacion -> UserPreferences.CarbsUnit.ES_RACION
            is CarbsUnit.TwExchange -> UserPreferences.CarbsUnit.TW_EXCHANGE
            is CarbsUnit.HkExchange -> UserPreferences.CarbsUnit.HK_EXCHANGE
            is CarbsUnit.MoExchange -> UserPreferences.CarbsUnit.MO_EXCHANGE
            is CarbsUnit.MsPertukaran -> UserPreferences.CarbsUnit.MS_PERTUKARAN

            is CarbsUnit.Custom -> UserPreferences.CarbsUnit.CUSTOM
        }
        // Both keys are written before the single save call. The getter later reads them back:
        // EsRacion with gramsPerUnit 10 stores ES_RACION and 10, and reads back as EsRacion built
        // from 10.
        userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, userPreferenceValue)
        // Written for every unit, Grams included, even though the getter ignores this key when the
        // unit is GRAM.
        userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, value.gramsPerUnit)
        userPreferences.save()
    }

    /**
     * Recomputed on every access from the locale's country. Every set starts with Grams, and setOf
     * keeps insertion order, so Grams is listed first. The non-gram units are built with no
     * arguments, so they carry their class defaults rather than the stored gram count.
     */
    override val availableTherapyDisplayUnits: Set<CarbsUnit>
        get() {
        // Kotlin's lowercase() ignores the default locale, so a country such as "DE" matches "de".
        // Any country not listed, including a locale without one, falls to else and gets Grams
        // plus Custom, while "nl" and "sa" get Grams only.
        return when (resourceProvider.locale.country.lowercase()) {
            "de" -> setOf(
                CarbsUnit.Grams,
                CarbsUnit.DeBroteinheiten(),
                CarbsUnit.DeKohlehydrateinheiten()
            )
            "at" -> setOf(CarbsUnit.Grams, CarbsUnit.DeBroteinheiten())
            "ch" -> setOf(CarbsUnit.Grams, CarbsUnit.ChBroteinheiten())
            "gb", "ie" -> setOf(
                CarbsUnit.Grams,
                CarbsUnit.GbCarbPortions(),
                CarbsUnit.GbExchanges()
            )
            "jp" -> setOf(CarbsUnit.Grams, CarbsUnit.JaKabo())
            "it" -> setOf(CarbsUnit.Grams, CarbsUnit.ItUnitaPane())
            "pl" -> setOf(CarbsUnit.Grams, CarbsUnit.PlJednostkaChlebowa())
            "lv" -> setOf(CarbsUnit.Grams, CarbsUnit.LvMaizesVienibas())
            "lt" -> setOf(CarbsUnit.Grams, CarbsUnit.LtPakeitimai())
            "se" -> setOf(CarbsUnit.Grams, CarbsUnit.SvKolhydratsenheter())
            "gr" -> setOf(CarbsUnit.Grams, CarbsUnit.GrIsodynamo())
            "ru" -> setOf(CarbsUnit.Grams, CarbsUnit.RuKhlebnyieYedinitsy())
            "us" -> setOf(CarbsUnit.Grams, CarbsUnit.UsExchanges())
            "es" -> setOf(CarbsUnit.Grams, CarbsUnit.EsRacion())
            "nl", "sa" -> setOf(CarbsUnit.Grams,)
            "tw" -> setOf(CarbsUnit.Grams, CarbsUnit.TwExchange())
            "hk" -> setOf(CarbsUnit.Grams, CarbsUnit.HkExchange())
            "mo" -> setOf(CarbsUnit.Grams, CarbsUnit.MoExchange())
            "my" -> setOf(CarbsUnit.Grams, CarbsUnit.MsPertukaran())
            else -> setOf(CarbsUnit.Grams, CarbsUnit.Custom())
        }
    }
}
