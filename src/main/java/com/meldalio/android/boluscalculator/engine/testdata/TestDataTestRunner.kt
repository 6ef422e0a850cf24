package com.meldalio.android.boluscalculator.engine.testdata

import com.meldalio.android.boluscalculator.engine.errors.SelfTestException
import com.quanoto.boluscalculator.BolusCalculatorCore

/**
 * Self-test of a calculator core, run by the engine on each core before every calculation.
 */
interface TestDataTestRunner {
    @Throws(SelfTestException::class)
    fun runTestsOn(core: BolusCalculatorCore)
}
