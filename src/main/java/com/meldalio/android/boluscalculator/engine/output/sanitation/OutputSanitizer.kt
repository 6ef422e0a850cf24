package com.meldalio.android.boluscalculator.engine.output.sanitation

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.errors.OutputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput

/**
 * Interface for any step inside the OutputSanitizerRunner. Every sanitizer should do its
 * sanitization or check if sanitation is needed. If it is not needed, it should return the original output.
 */
interface OutputSanitizer {

    /**
     * Receives the previous sanitizer's result, not the raw engine output. Throwing aborts the
     * whole chain.
     */
    @Throws(OutputSanitationException::class)
    fun sanitize(
        output: RocheBolusCalculatorOutput,
        currentRecord: BolusCalculatorInputRecord,
        currentSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ): RocheBolusCalculatorOutput
}
