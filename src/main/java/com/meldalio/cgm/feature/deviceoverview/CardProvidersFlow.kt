/*
 * Maps each state emission of the view model to its card providers; every read of the property
 * builds a new flow.
 */
package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel

import kotlinx.coroutines.flow.map

val DeviceOverviewViewModel.cardProvidersFlow get() = state.map { it.cardProviders }
