/*
 * Describes the Roche Diabetes Care Platform integration to the shared connected-service model.
 * createRdcpService builds a new ConnectedService on each call, while
 * rdcpConnectedServiceTypeResources is one shared top-level value holding string and drawable
 * resource IDs for display. The constant below connects the service entry to its stored state.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.logbook.feature.rochediabetescareplatform.R

/**
 * Passed as localStorageKey below, so code that reads this constant uses the same key text as the
 * service entry.
 */
const val PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED = "PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED"

/**
 * Every instance starts as NOT_CONFIGURED with a BACKEND source and includesPro set to true.
 */
fun createRdcpService() = ConnectedService(
    serviceType = ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM,
    serviceName = CommonStrings.rdcp_service_title,
    manufacturer = -1,
    source = ConnectedServiceSource.BACKEND,
    includesPro = true,
    status = ConnectedService.Status.NOT_CONFIGURED,
    localStorageKey = PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED,
)

val rdcpConnectedServiceTypeResources = ConnectedServiceTypeResources(
    group = CommonStrings.connected_service_roche_diabetes_care_platform_manufacturer,
    shortDescription = CommonStrings.rdcp_service_teaser,
    description = CommonStrings.rdcp_service_description,
    howDoesItWork = CommonStrings.rdcp_service_usage,
    whatIsImported = CommonStrings.rdcp_service_imported_data,
    image = R.drawable.rdcp_service_connection,
)
