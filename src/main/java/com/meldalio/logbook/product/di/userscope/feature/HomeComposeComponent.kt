/*
 * Compose-level provider for the home feature that exposes LogEntryDetailPhotoScreen through a
 * provision method, so the screen's dependencies come from this component.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.home.ui.di.HomeComposeInjector
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoScreen

interface HomeComposeComponent : HomeComposeInjector {
    override fun logEntryDetailPhotoScreen(): LogEntryDetailPhotoScreen
}
