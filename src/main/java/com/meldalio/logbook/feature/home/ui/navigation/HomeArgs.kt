/*
 * Bundles the arguments for the home destination: a permission-request flag, a flow of reselection
 * events, and callbacks the home screen uses to ask its host to open other screens.
 */
package com.meldalio.logbook.feature.home.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import kotlinx.coroutines.flow.Flow

/**
 * onShowEditEntry receives a nullable entry id plus a callback for the EditEntryResult.
 * onMergeCandidateFound passes back its answer as a Boolean.
 */
data class HomeArgs(
    val requestNearbyDevicesPermission: Boolean = false,
    val onDestinationReselected: Flow<Unit>,
    val onShowStatistics: () -> Unit,
    val onShowSearch: () -> Unit,
    val onShowImprovementConsent: () -> Unit,
    val onShowEditEntry: (ReadonlyEntryId?, (EditEntryResult) -> Unit) -> Unit,
    val onMergeCandidateFound: (String, String, (Boolean) -> Unit) -> Unit,
    val onShowDmiOnboarding: () -> Unit,
    val onShowGlucoseAlarms: () -> Unit,
) : DestinationArgs
