/*
 * Supplies the LogEntryDetailPhotoScreen instance used by the home feature's Compose code.
 */
package com.meldalio.logbook.feature.home.ui.di

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoScreen

interface HomeComposeInjector {
    fun logEntryDetailPhotoScreen(): LogEntryDetailPhotoScreen
}
