/*
 * Builds the Google Fit entry for the connected-services feature. It combines a set of string,
 * drawable and colour resource ids for the service's screens with a factory for the
 * ConnectedService record, which starts unconfigured. Both are top-level, so they hold no state.
 */
package com.meldalio.logbook.features.google.fit.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.connectionflow.google.fit.R as GoogleFitR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Only resource ids are stored here, so text and images are resolved later, where they are shown.
 * The header icon is paired with the white colour resource as its tint.
 */
val googleFitConnectedServiceTypeResources = ConnectedServiceTypeResources(
    title = R.string.connected_service_google_fit_manufacturer,
    description = R.string.google_fit_description,
    pageText = R.string.Google_Fit_page_text,
    pageHowDoesItWork = R.string.Google_Fit_page_how_does_it_work,
    reportEntryName = R.string.entriesItemNameSteps,
    icon = GoogleFitR.drawable.service_google_fit,
    headerIcon = GoogleFitR.drawable.ic_google_fit,
    headerTintColor = ColorsR.color.mywhite
)

/**
 * Each call returns a new ConnectedService with status NOT_CONFIGURED. The ENABLE_GOOGLE_FIT
 * preference key is passed as its raw value.
 */
fun createGoogleFitService(): ConnectedService =
    ConnectedService(
        ConnectedServiceType.GOOGLE_FIT,
        R.string.backendServiceProductGoogleFit,
        R.string.connected_service_google_fit_manufacturer,
        ConnectedServiceSource.GOOGLE_FIT,
        false,
        ConnectedService.Status.NOT_CONFIGURED,
        userPreferenceKey = UserPreferenceKey.ENABLE_GOOGLE_FIT.value
    )
