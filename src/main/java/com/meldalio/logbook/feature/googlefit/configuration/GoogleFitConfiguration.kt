/*
 * Describes Google Fit as a connected service: the string and image resources shown on its page,
 * and a factory for its service record.
 */
package com.meldalio.logbook.feature.googlefit.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.strings.R

/**
 * The group reuses the manufacturer string, so the group label and the manufacturer name come from
 * one resource.
 */
val googleFitConnectedServiceTypeResources = ConnectedServiceTypeResources(
    group = R.string.connected_service_google_fit_manufacturer,
    shortDescription = R.string.google_fit_description,
    description = R.string.Google_Fit_page_text,
    howDoesItWork = R.string.Google_Fit_page_how_does_it_work,
    whatIsImported = R.string.entriesItemNameSteps,
    image = com.meldalio.logbook.feature.googlefit.R.drawable.service_google_fit,
)

/**
 * Each call builds a fresh record in NOT_CONFIGURED status, linked to the ENABLE_GOOGLE_FIT
 * preference through that key's value.
 */
fun createGoogleFitService() = ConnectedService(
    serviceType = ConnectedServiceType.GOOGLE_FIT,
    serviceName = R.string.backendServiceProductGoogleFit,
    manufacturer = R.string.connected_service_google_fit_manufacturer,
    source = ConnectedServiceSource.GOOGLE_FIT,
    status = ConnectedService.Status.NOT_CONFIGURED,
    localStorageKey = UserPreferenceKey.ENABLE_GOOGLE_FIT.value,
)
