/*
 * Describes the Senseonics Eversense connected service for the rest of the app. One top-level
 * value holds its display resources, and a factory function builds its ConnectedService record.
 */
package com.meldalio.logbook.features.senseonics.eversense.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.features.senseonics.eversense.R

/**
 * Created once at top level, so all readers share this single instance. Every field is an Android
 * resource id, not resolved text.
 */
val senseonicsEversenseConnectedServiceTypeResources = ConnectedServiceTypeResources(
    manufacturer = R.string.connected_service_senseonics_eversense_manufacturer,
    shortDescription = R.string.connected_service_senseonics_eversense_short_description,
    fullDescription = R.string.connected_service_senseonics_eversense_description,
    howDoesItWork = R.string.connected_service_senseonics_eversense_how_does_it_work,
    whatIsImported = R.string.connected_service_senseonics_eversense_what_is_imported,
    serviceLogoRes = R.drawable.service_senseonics_eversense,
    manufacturerLogoForSettingsDrawableRes = R.drawable.ic_eversense,
    manufacturerLogoFeatureColorRes = R.color.eversense
)

/**
 * Each call returns a new record that starts as NOT_CONFIGURED, imports through the backend and
 * includes Pro. Callers that want one shared instance must cache it themselves, as
 * EversenseFlowResourceProvider does with lazy.
 */
fun createSenseonicsEversenseService(): ConnectedService {
    return ConnectedService(
        type = ConnectedServiceType.SENSEONICS_EVERSENSE,
        recordIdentifierName = R.string.connected_service_senseonics_eversense_name,
        recordIdentifierSource = R.string.connected_service_senseonics_eversense_manufacturer,
        importSource = ConnectedServiceSource.BACKEND,
        includesPro = true,
        status = ConnectedService.Status.NOT_CONFIGURED,
        localStorageKey = "PREF_SENSEONICS_EVERSENSE_CONNECTED"
    )
}
