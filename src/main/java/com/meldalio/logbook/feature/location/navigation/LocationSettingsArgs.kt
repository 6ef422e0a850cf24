/*
 * Carries the callback the location settings destination runs through onClose.
 */
package com.meldalio.logbook.feature.location.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class LocationSettingsArgs(val onClose: () -> Unit) : DestinationArgs
