/*
 * Wraps the Fragment that the Google Fit service connector is configured with, so it can be passed
 * wherever a ServiceConnectorConfiguration is expected.
 */
package com.meldalio.logbook.features.google.fit.core

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnectorConfiguration

data class GoogleFitServiceConnectorConfiguration(val fragment: Fragment) : ServiceConnectorConfiguration
