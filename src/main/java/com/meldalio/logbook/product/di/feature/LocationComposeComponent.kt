/*
 * Compose component for the location feature that meets LocationComposeInjector by giving out two
 * screens: one asking the user to allow location access, and one for editing a location.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.location.di.LocationComposeInjector
import com.meldalio.logbook.feature.location.views.AllowLocationAccessScreen
import com.meldalio.logbook.feature.location.views.EditLocationScreen

interface LocationComposeComponent : LocationComposeInjector {

    override fun allowLocationAccessScreen(): AllowLocationAccessScreen

    override fun editLocationScreen(): EditLocationScreen
}
