/*
 * Interface whose two methods supply an AllowLocationAccessScreen and an EditLocationScreen; each
 * implementer decides how they are built.
 */
package com.meldalio.logbook.feature.location.di

import com.meldalio.logbook.feature.location.views.AllowLocationAccessScreen
import com.meldalio.logbook.feature.location.views.EditLocationScreen

interface LocationComposeInjector {

    fun allowLocationAccessScreen(): AllowLocationAccessScreen

    fun editLocationScreen(): EditLocationScreen

}
