/*
 * Checks single rules of BolusCalculatorSettingsValidator through the error codes it reports,
 * using settings that set little more than the field under test. codesFor turns stopOnFirstError
 * off, so an error found earlier for another field does not end validation before the field a test
 * looks for.
 */
package com.meldalio.android.boluscalculator.common.settings.core.validation

import com.caldetia.bcvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BolusCalculatorSettingsValidatorTest {

    private fun codesFor(settings: TransientBolusCalculatorSettings) =
        BolusCalculatorSettingsValidator(settings)
            .apply { stopOnFirstError = false }
            .validate().errors.map { it.validationErrorCode }

    @Test
    fun hypoBelowFiftyIsRejectedAndSeventyAccepted() {
        // A hypo of 40 is below the limit of fifty named by the test and must be flagged; 70 is
        // inside the range and must not be.
        assertTrue(ValidationErrorCode.SETTINGS_HYPO_INVALID in codesFor(TransientBolusCalculatorSettings(hypo = BloodGlucose(40))))
        assertFalse(ValidationErrorCode.SETTINGS_HYPO_INVALID in codesFor(TransientBolusCalculatorSettings(hypo = BloodGlucose(70))))
    }

    @Test
    fun offsetTimeOutside45To240MinutesIsRejected() {
        assertTrue(ValidationErrorCode.SETTINGS_OFFSET_TIME_INVALID in codesFor(TransientBolusCalculatorSettings(offsetTimeMins = 30)))
        assertFalse(ValidationErrorCode.SETTINGS_OFFSET_TIME_INVALID in codesFor(TransientBolusCalculatorSettings(offsetTimeMins = 120)))
    }
}
