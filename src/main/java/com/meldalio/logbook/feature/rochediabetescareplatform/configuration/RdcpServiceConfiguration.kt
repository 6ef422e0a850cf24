package com.meldalio.logbook.feature.rochediabetescareplatform.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.logbook.feature.rochediabetescareplatform.R

/**
 * This string is the preference key itself, so changing its value orphans any connection state
 * already saved under the old key.
 */
const val PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED = "PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED"

/**
 * Every call returns a new instance that starts as NOT_CONFIGURED and allows multiple connections.
 */
fun createRdcpService() = ConnectedService(
    type = ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM,
    title = CommonStrings.rdcp_service_title,
    logo = -1,
    source = ConnectedServiceSource.BACKEND,
    multipleConnectionMode = true,
    status = ConnectedService.Status.NOT_CONFIGURED,
    connectionTypePrefKey = PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED,
)

val rdcpConnectedServiceTypeResources = ConnectedServiceTypeResources(
    manufacturer = CommonStrings.connected_service_roche_diabetes_care_platform_manufacturer,
    teaser = CommonStrings.rdcp_service_teaser,
    serviceDescription = CommonStrings.rdcp_service_description,
    serviceUsageBackend = CommonStrings.rdcp_service_usage,
    importedData = CommonStrings.rdcp_service_imported_data,
    connectLogo = R.drawable.rdcp_service_connection,
)
