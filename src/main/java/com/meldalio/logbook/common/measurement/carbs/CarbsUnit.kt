/*
 * Defines the carbohydrate units as a sealed hierarchy. Grams is a fixed singleton, and every
 * other unit is a data class that carries its own grams-per-unit count, which baseUnitMultiplier
 * exposes. The copy extension lets code that holds only a CarbsUnit change that count without
 * knowing the subtype. Each data class has a default count and a nullable constructor that falls
 * back to it. Equality compares the class and the count.
 */
package com.meldalio.logbook.common.measurement.carbs

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit.*
import com.meldalio.measurement.UnitType

/**
 * Inside each branch this is smart-cast, so copy resolves to the data class's own member copy
 * rather than back to this extension. For example, JaKabo(10).copy(12) returns JaKabo(12).
 */
fun CarbsUnit.copy(gramsPerUnit: Int): CarbsUnit {
    // The when covers every subclass with no else, so adding a CarbsUnit subclass fails
    // compilation until it gets a branch here.
    return when (this) {
        // Grams has a fixed count of 1, so the argument is ignored and the singleton is returned.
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

sealed class CarbsUnit : UnitType {
    abstract val gramsPerUnit: Int

    /**
     * Grams reports 1.0. A unit holding 12 grams per unit reports 12.0.
     */
    override val baseUnitMultiplier: Double
        get() = gramsPerUnit.toDouble()

    /**
     * Grams is a singleton, so all references compare equal and it never holds another count.
     */
    object Grams : CarbsUnit() {
        override val gramsPerUnit: Int = 1
    }

    data class DeBroteinheiten @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 12
        }

        /**
         * A null count falls back to the default, so DeBroteinheiten(null) equals
         * DeBroteinheiten(12). A non-null Int? value passes through unchanged.
         */
        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 10. ChBroteinheiten(10) is still not equal to GbCarbPortions(10), because
     * data class equality also requires the same class.
     */
    data class ChBroteinheiten @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        /**
         * ChBroteinheiten(null) ends up with 10 grams per unit.
         */
        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 10, which gives a baseUnitMultiplier of 10.0 when no count is supplied.
     */
    data class GbCarbPortions @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 10, and PlJednostkaChlebowa(15) overrides it to report 15.0 as its
     * multiplier.
     */
    data class PlJednostkaChlebowa @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 12, the same as DeBroteinheiten, but the two stay distinct and unequal units.
     */
    data class RuKhlebnyieYedinitsy @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 12
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 15, and the next four classes through UsExchanges share it. Each class keeps
     * its own companion constant.
     */
    data class GrIsodynamo @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class LtPakeitimai @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class ItUnitaPane @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class MsPertukaran @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class UsExchanges @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 10, and the following four classes through MoExchange share it.
     */
    data class DeKohlehydrateinheiten @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class EsRacion @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class HkExchange @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class JaKabo @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class MoExchange @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 10
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 15, unlike the 10 used by HkExchange and MoExchange.
     */
    data class TwExchange @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 12, as it is for SvKolhydratsenheter and GbExchanges below.
     */
    data class LvMaizesVienibas @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 12
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    data class SvKolhydratsenheter @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 12
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 12, while GbCarbPortions uses 10.
     */
    data class GbExchanges @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 12
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }

    /**
     * The default is 15. Custom takes its count from the caller like the others, and nothing here
     * checks the range of the count, so 0 gives a multiplier of 0.0.
     */
    data class Custom @JvmOverloads constructor(override val gramsPerUnit: Int = DEFAULT_GRAMS_PER_UNIT) : CarbsUnit() {
        companion object {
            const val DEFAULT_GRAMS_PER_UNIT = 15
        }

        constructor(gramsPerUnit: Int?) : this(gramsPerUnit ?: DEFAULT_GRAMS_PER_UNIT)
    }
}
