/*
 * Defines the rdcp connected service: a set of resources for its screens and a factory that builds
 * its ConnectedService entry. The factory marks the entry as backend-sourced, visible and not yet
 * configured.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.strings.R

/**
 * Resource ids come from three different R classes: the shared strings module, the rdcp link
 * module for both drawables, and the shared colors module for the settings background.
 */
val rdcpConnectedServiceTypeResources: ConnectedServiceTypeResources = ConnectedServiceTypeResources(
    manufacturer = R.string.connected_service_roche_diabetes_care_platform_manufacturer,
    teaser = R.string.rdcp_service_teaser,
    description = R.string.rdcp_service_description,
    usage = R.string.rdcp_service_usage,
    importedData = R.string.rdcp_service_imported_data,
    illustration = com.meldalio.logbook.features.rochediabetescareplatform.link.R.drawable.rdcp_service_connection,
    icon = com.meldalio.logbook.features.rochediabetescareplatform.link.R.drawable.ic_rdcp,
    settingsBackground = com.meldalio.resources.colors.R.color.mywhite,
)

/**
 * Each call builds a new ConnectedService, so callers never share status. The entry starts as
 * NOT_CONFIGURED, and the preference key string is the one this service's connected state is
 * stored under.
 */
fun createRdcpService() =
    ConnectedService(
        type = ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM,
        nameResId = R.string.rdcp_service_title,
        descRes = -1,
        source = ConnectedServiceSource.BACKEND,
        visible = true,
        status = ConnectedService.Status.NOT_CONFIGURED,
        sharedPreferenceKey = "PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED",
    )
