/*
 * Declares storage for bolus calculator settings: saving stored settings, looking up the version
 * valid at an instant, reading the current transient settings, and clearing everything.
 */
package com.meldalio.logbook.common.boluscalculator.repo

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.integralversionedstorage.IntegralVersionedValue

import java.time.Instant

interface BolusCalculatorSettingsRepo {
    fun save(settings: StoredBolusCalculatorSettings)
    suspend fun validAt(time: Instant): IntegralVersionedValue<StoredBolusCalculatorSettings>?
    suspend fun current(): TransientBolusCalculatorSettings
    fun clearStorage()
}
