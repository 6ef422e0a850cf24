package com.meldalio.android.boluscalculator.features.settings.model

/**
 * Marker interface for the pages and sub pages of the settings flow.
 * [SettingsPage] implements it and [SubPageCommand] extends it.
 */
interface PageCommand
