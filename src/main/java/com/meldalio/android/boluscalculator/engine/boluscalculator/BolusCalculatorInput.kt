/*
 * Carries one bolus calculation request together with the settings that its validation is checked
 * against.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

import com.caldetia.kvalidation.Validator
import com.meldalio.android.boluscalculator.engine.CalculatorInput
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInputInjection
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.ServiceLocator
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.settings.SettingsStore
import java.util.Date

class BolusCalculatorInput(
    val date: Date,
    val currentBloodGlucose: Double?,
    val currentBloodGlucoseVerificationSourceType: String?,
    val mealCarbs: Double?,
    val injections: List<IOBCalculatorInputInjection>,
    val bolusCalculatorSettings: BolusCalculatorSettings
) : CalculatorInput() {

    /**
     * Loads settings by resolving SettingsStore from the ServiceLocator, so SettingsStore must be
     * bound before this runs. The cast fails if the binding resolves to another type.
     */
    constructor(
        date: Date,
        currentBloodGlucose: Double?,
        currentBloodGlucoseVerificationSourceType: String?,
        mealCarbs: Double?,
        injections: List<IOBCalculatorInputInjection>
    ) : this(
        date,
        currentBloodGlucose,
        currentBloodGlucoseVerificationSourceType,
        mealCarbs,
        injections,
        (ServiceLocator.get.resolve(BindingKey(SettingsStore::class.java)) as SettingsStore).loadSettings()
    )

    /**
     * A new validator is built on each access, pairing this input with the settings stored on it.
     */
    override val validator: Validator
        get() = BolusCalculatorInputValidator(this, bolusCalculatorSettings)
}
