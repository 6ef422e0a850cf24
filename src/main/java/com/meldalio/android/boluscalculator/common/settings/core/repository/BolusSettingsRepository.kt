/*
 * Declares the store for bolus calculator settings. It holds a transient local copy that can be
 * read, observed as a flow, replaced or deleted. It also holds an initial snapshot kept for
 * comparison, and a save step that returns a SaveResult and a stored copy to read back.
 */
package com.meldalio.android.boluscalculator.common.settings.core.repository

import com.meldalio.android.boluscalculator.common.settings.api.BolusSettingsComparisonState
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import kotlinx.coroutines.flow.Flow

interface BolusSettingsRepository {

    fun localSettings(): TransientBolusCalculatorSettings

    /**
     * Unlike localSettings(), the flow's elements are nullable.
     */
    fun localSettingsFlow(): Flow<TransientBolusCalculatorSettings?>

    fun updateLocalSettings(newSettings: TransientBolusCalculatorSettings)

    fun delete()

    fun loadInitialSettings(newSettings: TransientBolusCalculatorSettings): BolusSettingsComparisonState

    val initialSettingsState: BolusSettingsComparisonState?

    fun saveLocalSetting(): SaveResult

    fun getSavedSettings(): StoredBolusCalculatorSettings?
}
