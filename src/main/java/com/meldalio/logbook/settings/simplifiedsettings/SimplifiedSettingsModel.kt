/*
 * Collects the choices made on the simplified settings cards and writes them to user preferences
 * in one pass. Every field starts as null, and meters starts as an empty set. saveToSettings
 * writes only the non-null fields, so an unanswered choice leaves the stored preference as it was.
 * The cards set these fields while the user picks, and saveToSettings ends with a single
 * prefs.save() after all the writes.
 */
package com.meldalio.logbook.settings.simplifiedsettings

import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserPreferences.BloodGlucoseUnit
import com.meldalio.android.domain.user.UserPreferences.CarbsUnit
import com.meldalio.android.domain.user.UserPreferences.DiabetesType
import com.meldalio.android.domain.user.UserPreferences.InsulinType
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.logbook.util.LogbookOrderHelper

class SimplifiedSettingsModel {

    var diabetesType: DiabetesType? = null

    var insulinType: InsulinType? = null

    var bloodGlucoseUnit: BloodGlucoseUnit? = null

    var carbsUnitId: CarbsUnit? = null

    var carbsGramPerUnit: Int? = null

    var usePills: Boolean? = null

    var hypoMgDl: Float? = null

    var goalLowMgDl: Float? = null

    var goalHighMgDl: Float? = null

    var hyperMgDl: Float? = null

    var meters: HashSet<String> = HashSet()

    fun saveToSettings() {
        val prefs = CoreInjector.coreComponent.userPreferences
        diabetesType?.let { prefs.setValue(UserPreferenceKey.DIABETES_TYPE, it) }
        insulinType?.let { prefs.setValue(UserPreferenceKey.INSULIN_TYPE, it) }
        bloodGlucoseUnit?.let{ prefs.setValue(UserPreferenceKey.THERAPY_BG_UNIT, it) }
        carbsUnitId?.let{ prefs.setValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, it) }
        carbsGramPerUnit?.let { prefs.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, it) }

        // usePills has no key of its own. True removes the medication tile from the hidden-tile
        // list and false adds it. The list is written back only when its membership actually
        // changes.
        if (usePills != null) {
            val value = usePills!! // a mutable property can't be smart cast, hence the non-null assertion
            val hiddenTiles = LogbookOrderHelper.getHiddenTiles()
            val medicationTile = "kMSMedicationTile"
            if (value) {
                if (hiddenTiles.contains(medicationTile)) {
                    hiddenTiles.remove(medicationTile)
                    prefs.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, hiddenTiles)
                }
            } else {
                if (!hiddenTiles.contains(medicationTile)) {
                    hiddenTiles.add(medicationTile)
                    prefs.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, hiddenTiles)
                }
            }
        }

        hypoMgDl?.let { prefs.setValue(UserPreferenceKey.THERAPY_BG_HYPO, it) }
        goalLowMgDl?.let { prefs.setValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, it) }
        goalHighMgDl?.let { prefs.setValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, it) }
        hyperMgDl?.let { prefs.setValue(UserPreferenceKey.THERAPY_BG_HYPER, it) }
        saveMeters(prefs)

        prefs.save()
    }

    /**
     * Merges rather than replaces. The stored meter ids and the chosen ones are unioned, so a
     * meter already stored stays stored even if it was not picked, and duplicates collapse.
     * Example: stored [A, B] and meters {B, C} give A, B and C in HashSet iteration order, not the
     * stored order. A missing stored list counts as empty.
     */
    private fun saveMeters(prefs: UserPreferences) {
        val list = prefs.getValue(UserPreferenceKey.THERAPY_BGMETERS) as List<String>?
        val existingMeters = list?.toHashSet() ?: HashSet()
        existingMeters.addAll(meters)
        val newList = ArrayList(existingMeters)
        prefs.setValue(UserPreferenceKey.THERAPY_BGMETERS, newList)
    }
}
