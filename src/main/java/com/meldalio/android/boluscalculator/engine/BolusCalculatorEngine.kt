/*
 * Declares the single entry point for bolus work: a caller passes one BolusCalculatorInput to
 * calculate and receives a BolusCalculatorResult. The result is either a BolusAdvice or a
 * CarbSuggestion. Any failure comes back as one of the listed engine exceptions, not as a partial
 * result.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.engine.errors.AllowedBgCalculationOverflowException
import com.meldalio.android.boluscalculator.engine.errors.InputSanitationException
import com.meldalio.android.boluscalculator.engine.errors.MissingHistoricSettingsException
import com.meldalio.android.boluscalculator.engine.errors.MissingTimeDependantValueException
import com.meldalio.android.boluscalculator.engine.errors.OutputSanitationException
import com.meldalio.android.boluscalculator.engine.errors.RedundancyInputException
import com.meldalio.android.boluscalculator.engine.errors.RedundancyOutputException
import com.meldalio.android.boluscalculator.engine.errors.RedundancyReturnCodeException
import com.meldalio.android.boluscalculator.engine.errors.RocheLibraryException
import com.meldalio.android.boluscalculator.engine.errors.SelfTestException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput

/**
 * The bolus calculator engine offers a central and simple API for all the bolus
 * calculation features, correction dosages, meal bolus, carb suggestions.
 */
interface BolusCalculatorEngine {
	/**
	 * Kotlin has no checked exceptions, so this annotation only writes these types into the JVM
	 * method signature. That lets Java callers catch them by type; Kotlin callers get no
	 * compile-time check.
	 */
	@Throws(
		AllowedBgCalculationOverflowException::class,
		InputSanitationException::class,
		MissingHistoricSettingsException::class,
		MissingTimeDependantValueException::class,
		OutputSanitationException::class,
		RedundancyInputException::class,
		RedundancyOutputException::class,
		RedundancyReturnCodeException::class,
		RocheLibraryException::class,
		SelfTestException::class
	)
	/**
	 * The caller inspects the returned subtype to tell whether an insulin dose or a carbohydrate
	 * amount was produced.
	 */
	fun calculate(input: BolusCalculatorInput): BolusCalculatorResult
}
