/*
 * Bundles what the home destination receives: a signal for when its destination is reselected, and
 * callbacks for opening statistics, search, improvement consent and entry editing.
 */
package com.meldalio.logbook.feature.home.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import kotlinx.coroutines.flow.Flow

/**
 * Only requestNearbyDevicesPermission has a default (false), so every other field must be
 * supplied.
 */
internal data class HomeFeatureArgs(
    val requestNearbyDevicesPermission: Boolean = false,
    val onDestinationReselected: Flow<Unit>,
    val onShowStatistics: () -> Unit,
    val onShowSearch: () -> Unit,
    val onShowImprovementConsent: () -> Unit,
    val onShowEditEntry: (logEntryId: String, onResult: (EditEntryResult) -> Unit) -> Unit,
) : DestinationArgs
