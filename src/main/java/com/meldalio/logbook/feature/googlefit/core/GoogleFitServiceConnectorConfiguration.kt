/*
 * Carries the fragment that connect hands to the api connector's signIn.
 */
package com.meldalio.logbook.feature.googlefit.core

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnectorConfiguration

data class GoogleFitServiceConnectorConfiguration(
    val fragment: Fragment
) : ServiceConnectorConfiguration
