/*
 * Keeps the therapy weight display unit and the target weight in user preferences, mapping between
 * WeightUnit and the preference enum. Each setter writes its value and then saves the preferences,
 * so every assignment is persisted on its own. The target is written as kilograms and read back as
 * a kilogram Weight, whatever unit it was set in.
 */
package com.meldalio.logbook.common.measurement.weight

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

class DefaultWeightMeasurementStore(
    private val userPreferences: UserPreferences,
) : WeightMeasurementStore {

    override var therapyDisplayUnit: WeightUnit
        get() = userPreferences.getValue<UserPreferences.WeightUnit>(UserPreferenceKey.THERAPY_WEIGHT_UNIT).toWeightUnit()
        set(value) {
            userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT, value.toUserPreferenceUnit())
            save()
        }

    override var therapyTargetValue: Weight
        get() = Weight.from(
            userPreferences.getValue<Number>(UserPreferenceKey.THERAPY_WEIGHT_TARGET).toDouble(),
            WeightUnit.KG
        )
        set(value) {
            userPreferences.setValue(UserPreferenceKey.THERAPY_WEIGHT_TARGET, value.toKg().value)
            save()
        }

    private fun WeightUnit.toUserPreferenceUnit() = when (this) {
        WeightUnit.KG -> UserPreferences.WeightUnit.KG
        WeightUnit.LB -> UserPreferences.WeightUnit.LBS
    }

    private fun UserPreferences.WeightUnit.toWeightUnit() = when (this) {
        UserPreferences.WeightUnit.KG -> WeightUnit.KG
        UserPreferences.WeightUnit.LBS -> WeightUnit.LB
    }

    private fun save() {
        userPreferences.save()
    }
}
