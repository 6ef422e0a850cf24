/*
 * Holds the name of the bolus calculator's shared preferences file, its settings key, and a fixed
 * UUID for its storage.
 */
package com.meldalio.android.boluscalculator.common.settings.api

import java.util.UUID

object SharedPreferencesConstants {

    // preference file name
    const val PREFERENCE_NAME = "BOLUS_CALCULATOR_PREFERENCE_CORE"
    const val BOLUS_SETTINGS_KEY = "BOLUS_SETTINGS_KEY"

    // storage uuid
    val STORAGE_UUID = UUID(674581378705523L, -9042383626703572412L)
}
