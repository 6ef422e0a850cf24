/*
 * The result of a save: Error holds an optional validation result, and Success holds the settings
 * read back from storage.
 */
package com.meldalio.android.boluscalculator.common.settings.core.repository

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import validation.ValidationResult

sealed class SaveResult {
    data class Error(val error: ValidationResult? = null) : SaveResult()

    data class Success(val savedSettings: StoredBolusCalculatorSettings) : SaveResult()
}
