/*
 * Decides whether the Eversense connection card may appear. The card must not be dismissed, two
 * feature flags must be on, the Eversense app must be installed, and the core preferences must
 * record no Eversense connection.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.core.android.util.PackageManagerChecker
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.features.senseonics.eversense.configuration.createSenseonicsEversenseService
import com.meldalio.logbook.gridview.cards.implementations.SenseonicsEversenseConnectionCard

class SenseonicsEversenseConnectionCardVisibility(
    private val coreSharedPreferences: SharedPreferences,
    private val checker: PackageManagerChecker,
    private val enabledFeatureStore: EnabledFeatureStore,
) : CardVisibility<SenseonicsEversenseConnectionCard>(coreSharedPreferences, enabledFeatureStore) {

    override fun isVisible(): Boolean {
        // The && chain short-circuits, so the package lookup and the preferences read run only
        // while the earlier checks pass. The parentheses do not change the result.
        return (!isDismissed("senseonics_eversense_connection")
            && enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_SENSEONICS_EVERSENSE_CONNECTION_CARD")
            && enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_CONNECTED_SERVICES_SENSEONICS_EVERSENSE")
            && checker.isAppInstalled(EVERSENSE_PACKAGE_NAME))
            && !isEversenseConnected()
    }

    /**
     * A missing key counts as not connected because of the false default. The key name is taken
     * from a newly created service object on each call.
     */
    private fun isEversenseConnected(): Boolean = coreSharedPreferences
        .getBoolean(createSenseonicsEversenseService().localStorageKey, false)

    companion object {
        const val EVERSENSE_PACKAGE_NAME = "com.senseonics.gen12androidapp"
    }
}
