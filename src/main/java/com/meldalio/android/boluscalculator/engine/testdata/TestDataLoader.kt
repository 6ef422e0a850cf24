package com.meldalio.android.boluscalculator.engine.testdata

/**
 * Source of the test cases the engine's self-test runs on the calculator cores.
 */
interface TestDataLoader {
    fun getTestData(): List<RocheBolusCalculatorTestData>
}
