/*
 * Builds the list of backend-sourced connected services that the user's feature flags switch on.
 * Each enabled flag adds one entry, and the provider later fills in status, id and last run time
 * on these objects.
 */
package com.meldalio.logbook.dataimport.connectedservices.backend

import com.meldalio.android.domain.user.UserSettings
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceSource
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceType

class BackendConnectedServiceFactory(
        private val userSettings: UserSettings
) {

    /**
     * Each call checks the three flags independently and builds new ConnectedService objects, in
     * the fixed order FreeStyle, Withings, Medtronic. With no flag enabled the list is empty. With
     * only the Withings flag on, it holds a single Withings entry.
     */
    fun getAll(): List<ConnectedService> {
        val list = mutableListOf<ConnectedService>()
        if (userSettings.isFeatureEnabled("F_LOGBOOK_FREESTYLE_LIBRE_SERVICE")) {
            list.add(ConnectedService(
                    ConnectedServiceType.FREESTYLE,
                    R.string.backendServiceProductFreestyleLibreTitle,
                    R.string.backendServiceProductFreestyleLibreManufacturer,
                    ConnectedServiceSource.BACKEND
            ))
        }
        if (userSettings.isFeatureEnabled("F_LOGBOOK_WITHINGS_SERVICE")) {
            list.add(ConnectedService(
                    ConnectedServiceType.WITHINGS,
                    R.string.backendServiceProductWithingTitle,
                    NO_MANUFACTURER,
                    ConnectedServiceSource.BACKEND
            ))
        }
        if (userSettings.isFeatureEnabled("F_LOGBOOK_MEDTRONIC_SERVICE")) {
            list.add(ConnectedService(
                    ConnectedServiceType.MEDTRONIC,
                    R.string.backendServiceProductMedtronicTitle,
                    NO_MANUFACTURER,
                    ConnectedServiceSource.BACKEND
            ))
        }
        return list
    }

    companion object {
        /**
         * Passed as the manufacturer resource for services that have no manufacturer string to
         * show.
         */
        private val NO_MANUFACTURER: Int? = null
    }
}
