/*
 * Maps each CarbsUnit to three display strings: a short symbol, a plural full name and a singular
 * full name. Only Grams is resolved through ResourceProvider string resources, so only Grams
 * follows the app's locale. Every other unit returns a fixed literal in its own language and
 * script. Each when is an expression with no else branch, so it must cover every CarbsUnit
 * subtype, and adding a subtype fails compilation until it is mapped in all three methods.
 */
package com.meldalio.logbook.common.measurement.carbs

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit.*
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class AndroidCarbsUnitFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : CarbsUnitFormatter {

    /**
     * Symbols are not unique, so a symbol cannot be mapped back to a unit: ChBroteinheiten and
     * DeBroteinheiten both give "BE", GbExchanges and UsExchanges both give "ex.", and Custom
     * gives "ex" without the period.
     */
    override fun format(unit: CarbsUnit): String =
        when (unit) {
            is Grams -> resourceProvider.getString(R.string.g)
            is ChBroteinheiten -> "BE"
            is GbCarbPortions -> "CP"
            is DeBroteinheiten -> "BE"
            is DeKohlehydrateinheiten -> "KE"
            is GrIsodynamo -> "CC"
            is ItUnitaPane -> "UP"
            is JaKabo -> "カーボ"
            is LvMaizesVienibas -> "MV"
            is LtPakeitimai -> "Ex"
            is GbExchanges -> "ex."
            is Custom -> "ex"
            is UsExchanges -> "ex."
            is PlJednostkaChlebowa -> "WW"
            is RuKhlebnyieYedinitsy -> "ХЕ"
            is SvKolhydratsenheter -> "KH"
        }

    /**
     * Custom, GbExchanges and UsExchanges all share the plural name "Exchanges".
     */
    override fun formatFullName(unit: CarbsUnit): String =
        when (unit) {
            is Grams -> resourceProvider.getString(R.string.settingsUnitGrams)
            is ChBroteinheiten -> "Broteinheiten"
            is GbCarbPortions -> "Carb Portions"
            is DeBroteinheiten -> "Broteinheiten"
            is DeKohlehydrateinheiten -> "Kohlenhydrateinheiten"
            is GrIsodynamo -> "Ισοδύναμο"
            is ItUnitaPane -> "Unità pane"
            is JaKabo -> "カーボ (Exchanges)"
            is LvMaizesVienibas -> "Maizes vienības"
            is LtPakeitimai -> "Pakeitimai"
            is GbExchanges -> "Exchanges"
            is Custom -> "Exchanges"
            is UsExchanges -> "Exchanges"
            is PlJednostkaChlebowa -> "Jednostka Chlebowa"
            is RuKhlebnyieYedinitsy -> "Хлебные единицы"
            is SvKolhydratsenheter -> "Kolhydratsenheter"
        }

    /**
     * For GrIsodynamo, ItUnitaPane, LvMaizesVienibas, LtPakeitimai and RuKhlebnyieYedinitsy the
     * singular text is identical to the plural, so choosing by count makes no visible difference
     * for these units.
     */
    override fun formatFullNameSingular(unit: CarbsUnit): String =
        when (unit) {
            is Grams -> resourceProvider.getString(R.string.settingsUnitGram)
            is ChBroteinheiten -> "Broteinheit"
            is GbCarbPortions -> "Carb Portion"
            is DeBroteinheiten -> "Broteinheit"
            is DeKohlehydrateinheiten -> "Kohlenhydrateinheit"
            is GrIsodynamo -> "Ισοδύναμο"
            is ItUnitaPane -> "Unità pane"
            is JaKabo -> "カーボ (Exchange)"
            is LvMaizesVienibas -> "Maizes vienības"
            is LtPakeitimai -> "Pakeitimai"
            is GbExchanges -> "Exchange"
            is Custom -> "Exchange"
            is UsExchanges -> "Exchange"
            is PlJednostkaChlebowa -> "Jednostka chlebowa"
            is RuKhlebnyieYedinitsy -> "Хлебные единицы"
            is SvKolhydratsenheter -> "Kolhydratsenhet"
        }
}
