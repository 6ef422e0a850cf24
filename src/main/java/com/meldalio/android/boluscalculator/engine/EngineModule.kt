/*
 * Builds the engine object graph by hand. Two native-backed calculation cores, a golden-sample
 * test runner and the production constants are combined into a RocheBolusCalculatorEngine. A
 * separate factory builds the input pre-processor from the settings repository, the formatters and
 * the reset handler. Each provider returns a new instance on every call, so sharing an object is
 * left to whoever calls these methods.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputPreProcessor
import com.meldalio.android.boluscalculator.engine.input.ResetBolusAdviceHandler
import com.meldalio.android.boluscalculator.engine.testdata.GoldenSamplesTestLoader
import com.meldalio.android.boluscalculator.engine.testdata.RocheTestDataTestRunner
import com.meldalio.android.boluscalculator.engine.testdata.TestDataTestRunner
import com.quanoto.boluscalculator.BolusCalculatorCore1
import com.quanoto.boluscalculator.BolusCalculatorCore2
import com.quanoto.reusable.application.BolusCalculatorJNI1
import com.quanoto.reusable.application.BolusCalculatorJNI2

class EngineModule {
    /**
     * Both core providers return JNI-based implementations, so using them depends on the matching
     * native code being available at runtime.
     */
    fun providesBolusCalculatorCore1(): BolusCalculatorCore1 {
        return BolusCalculatorJNI1()
    }

    fun providesBolusCalculatorCore2(): BolusCalculatorCore2 {
        return BolusCalculatorJNI2()
    }

    fun providesBolusCalculatorEngine(
        core1: BolusCalculatorCore1,
        core2: BolusCalculatorCore2,
        testRunner: TestDataTestRunner,
    ): BolusCalculatorEngine {
        // The production constants are always wired here; the black-box set is not used by this
        // factory.
        return RocheBolusCalculatorEngine(
            core1,
            core2,
            testRunner,
            ProductionBolusCalculatorConstants()
        )
    }

    fun providesBolusCalculatorInputPreProcessor(
        settingsRepository: BolusSettingsRepository,
        bloodSugarFormatter: BloodSugarFormatter,
        carbsFormatter: CarbsFormatter,
        resetBolusAdviceHandler: ResetBolusAdviceHandler,
    ): BolusCalculatorInputPreProcessor {
        return BolusCalculatorInputPreProcessor(
            settingsRepository,
            bloodSugarFormatter,
            carbsFormatter,
            resetBolusAdviceHandler
        )
    }

    /**
     * The engine's test runner reads the golden samples from GoldenSamplesTestLoader.
     */
    fun providesGoldenSamplesTestRunner(): TestDataTestRunner {
        return RocheTestDataTestRunner(GoldenSamplesTestLoader())
    }
}
