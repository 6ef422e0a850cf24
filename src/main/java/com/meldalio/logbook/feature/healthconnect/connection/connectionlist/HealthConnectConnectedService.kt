package com.meldalio.logbook.feature.healthconnect.connection.connectionlist

import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.feature.healthconnect.R

/**
 * Logo of the Health Connect entry, in the image slot the connected service resources hold for a
 * service's logo.
 */
val healthConnectConnectedServiceTypeResources = ConnectedServiceTypeResources(
    image = R.drawable.ic_google_health_connect,
)
