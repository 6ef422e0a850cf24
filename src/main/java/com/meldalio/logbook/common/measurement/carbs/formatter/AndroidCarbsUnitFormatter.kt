/*
 * Turns each carbs unit into display text in three forms: a short symbol, a plural full name and a
 * singular full name. Only Grams is looked up through ResourceProvider, and every other unit
 * returns a fixed literal whatever the device language. None of the when expressions has an else
 * branch, so CarbsUnit must be a sealed type, and adding a subtype fails compilation until all
 * three mappings handle it.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

/**
 * Its only state is the resource provider, which is used solely for the Grams strings.
 */
class AndroidCarbsUnitFormatter(
    private val resourceProvider: ResourceProvider
) : CarbsUnitFormatter {

    /**
     * Short symbols are not unique: GbExchanges and UsExchanges both give "ex.", Custom gives "ex"
     * without the period, DeBroteinheiten and ChBroteinheiten both give "BE", and HkExchange,
     * MoExchange and TwExchange share one escaped symbol, so a symbol alone cannot identify its
     * unit.
     */
    override fun formatUnit(unit: CarbsUnit): String = when (unit) {
        is CarbsUnit.Grams -> resourceProvider.getString(R.string.g)
        is CarbsUnit.GbCarbPortions -> "CP"
        is CarbsUnit.GbExchanges -> "ex."
        is CarbsUnit.UsExchanges -> "ex."
        is CarbsUnit.Custom -> "ex"
        is CarbsUnit.HkExchange -> "\u4efd"
        is CarbsUnit.MoExchange -> "\u4efd"
        is CarbsUnit.TwExchange -> "\u4efd"
        is CarbsUnit.JaKabo -> "\u30ab\u30fc\u30dc"
        is CarbsUnit.MsPertukaran -> "Pertukaran"
        is CarbsUnit.LtPakeitimai -> "Ex"
        is CarbsUnit.PlJednostkaChlebowa -> "WW"
        is CarbsUnit.DeBroteinheiten -> "BE"
        is CarbsUnit.ChBroteinheiten -> "BE"
        is CarbsUnit.DeKohlehydrateinheiten -> "KE"
        is CarbsUnit.SvKolhydratsenheter -> "KH"
        is CarbsUnit.ItUnitaPane -> "UP"
        is CarbsUnit.EsRacion -> "R."
        is CarbsUnit.GrIsodynamo -> "CC"
        is CarbsUnit.LvMaizesVienibas -> "MV"
        is CarbsUnit.RuKhlebnyieYedinitsy -> "ХЕ"
    }

    /**
     * Grams reads R.string.settingsUnitGrams here, while MsPertukaran, LtPakeitimai, ItUnitaPane,
     * GrIsodynamo, LvMaizesVienibas, RuKhlebnyieYedinitsy and the three exchange units return the
     * same text as in the singular form.
     */
    override fun formatFullUnit(unit: CarbsUnit): String = when (unit) {
        is CarbsUnit.Grams -> resourceProvider.getString(R.string.settingsUnitGrams)
        is CarbsUnit.GbCarbPortions -> "Carb Portions"
        is CarbsUnit.GbExchanges -> "Exchanges"
        is CarbsUnit.UsExchanges -> "Exchanges"
        is CarbsUnit.Custom -> "Exchanges"
        is CarbsUnit.HkExchange -> "份"
        is CarbsUnit.MoExchange -> "份"
        is CarbsUnit.TwExchange -> "份"
        is CarbsUnit.JaKabo -> "カーボ (Exchanges)"
        is CarbsUnit.MsPertukaran -> "Pertukaran"
        is CarbsUnit.LtPakeitimai -> "Pakeitimai"
        is CarbsUnit.PlJednostkaChlebowa -> "Jednostka Chlebowa"
        is CarbsUnit.DeBroteinheiten -> "Broteinheiten"
        is CarbsUnit.ChBroteinheiten -> "Broteinheiten"
        is CarbsUnit.DeKohlehydrateinheiten -> "Kohlenhydrateinheiten"
        is CarbsUnit.SvKolhydratsenheter -> "Kolhydratsenheter"
        is CarbsUnit.ItUnitaPane -> "Unità pane"
        is CarbsUnit.EsRacion -> "Raciones"
        is CarbsUnit.GrIsodynamo -> "Ισοδύναμο"
        is CarbsUnit.LvMaizesVienibas -> "Maizes vienības"
        is CarbsUnit.RuKhlebnyieYedinitsy -> "Хлебные единицы"
    }

    /**
     * Singular counterpart of formatFullUnit, with Grams read from R.string.settingsUnitGram; for
     * JaKabo only the English word in parentheses changes, and PlJednostkaChlebowa differs from
     * the plural only in the case of its second word.
     */
    override fun formatFullUnitSingular(unit: CarbsUnit): String = when (unit) {
        is CarbsUnit.Grams -> resourceProvider.getString(R.string.settingsUnitGram)
        is CarbsUnit.GbCarbPortions -> "Carb Portion"
        is CarbsUnit.GbExchanges -> "Exchange"
        is CarbsUnit.UsExchanges -> "Exchange"
        is CarbsUnit.Custom -> "Exchange"
        is CarbsUnit.HkExchange -> "份"
        is CarbsUnit.MoExchange -> "份"
        is CarbsUnit.TwExchange -> "份"
        is CarbsUnit.JaKabo -> "カーボ (Exchange)"
        is CarbsUnit.MsPertukaran -> "Pertukaran"
        is CarbsUnit.LtPakeitimai -> "Pakeitimai"
        is CarbsUnit.PlJednostkaChlebowa -> "Jednostka chlebowa"
        is CarbsUnit.DeBroteinheiten -> "Broteinheit"
        is CarbsUnit.ChBroteinheiten -> "Broteinheit"
        is CarbsUnit.DeKohlehydrateinheiten -> "Kohlenhydrateinheit"
        is CarbsUnit.SvKolhydratsenheter -> "Kolhydratsenhet"
        is CarbsUnit.ItUnitaPane -> "Unità pane"
        is CarbsUnit.EsRacion -> "Ración"
        is CarbsUnit.GrIsodynamo -> "Ισοδύναμο"
        is CarbsUnit.LvMaizesVienibas -> "Maizes vienības"
        is CarbsUnit.RuKhlebnyieYedinitsy -> "Хлебные единицы"
    }
}
