package com.meldalio.logbook.common.measurement.carbs

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit.*

fun CarbsUnit.copy(gramsPerUnit: Int): CarbsUnit {
    // Grams is returned unchanged, so gramsPerUnit has no effect on it. In the other branches this
    // is smart-cast, and a member copy of that subtype takes precedence over this extension.
    // Because the when is exhaustive, a new subtype must be added here.
    return when (this) {
        CarbsUnit.Grams -> this
        is DeKohlehydrateinheiten -> copy(gramsPerUnit = gramsPerUnit)
        is DeBroteinheiten -> copy(gramsPerUnit = gramsPerUnit)
        is ItUnitaPane -> copy(gramsPerUnit = gramsPerUnit)
        is Custom -> copy(gramsPerUnit = gramsPerUnit)
        is EsRacion -> copy(gramsPerUnit = gramsPerUnit)
        is HkExchange -> copy(gramsPerUnit = gramsPerUnit)
        is MoExchange -> copy(gramsPerUnit = gramsPerUnit)
        is ChBroteinheiten -> copy(gramsPerUnit = gramsPerUnit)
        is SvKolhydratsenheter -> copy(gramsPerUnit = gramsPerUnit)
        is PlJednostkaChlebowa -> copy(gramsPerUnit = gramsPerUnit)
        is MsPertukaran -> copy(gramsPerUnit = gramsPerUnit)
        is TwExchange -> copy(gramsPerUnit = gramsPerUnit)
        is RuKhlebnyieYedinitsy -> copy(gramsPerUnit = gramsPerUnit)
        is UsExchanges -> copy(gramsPerUnit = gramsPerUnit)
        is LvMaizesVienibas -> copy(gramsPerUnit = gramsPerUnit)
        is LtPakeitimai -> copy(gramsPerUnit = gramsPerUnit)
        is GrIsodynamo -> copy(gramsPerUnit = gramsPerUnit)
        is JaKabo -> copy(gramsPerUnit = gramsPerUnit)
        is GbCarbPortions -> copy(gramsPerUnit = gramsPerUnit)
        is GbExchanges -> copy(gramsPerUnit = gramsPerUnit)
    }
}
