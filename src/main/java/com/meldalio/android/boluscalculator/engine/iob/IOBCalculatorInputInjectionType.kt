package com.meldalio.android.boluscalculator.engine.iob

enum class IOBCalculatorInputInjectionType {
    /**
     * The injection is for a correction bolus.
     */
    CORRECTION,

    /**
     * The injection is for a food bolus.
     */
    FOOD,

    /**
     * The type of injection is unknown.
     */
    UNKNOWN
}
