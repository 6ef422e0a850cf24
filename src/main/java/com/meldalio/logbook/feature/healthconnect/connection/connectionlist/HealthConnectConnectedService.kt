package com.meldalio.logbook.feature.healthconnect.connection.connectionlist

import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.feature.healthconnect.R

/**
 * Icon for the Health Connect entry, tinted white.
 */
val healthConnectConnectedServiceTypeResources = ConnectedServiceTypeResources(
    icon = R.drawable.ic_google_health_connect,
    iconTint = com.meldalio.resources.colors.R.color.mywhite
)
