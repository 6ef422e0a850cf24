package com.meldalio.logbook.feature.home.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import kotlinx.coroutines.flow.Flow

data class HomeArgs(
    val requestNearbyDevicesPermission: Boolean = false,
    val onDestinationReselected: Flow<Unit>,
    val onShowStatistics: () -> Unit,
    val onShowSearch: () -> Unit,
    val onShowImprovementConsent: () -> Unit,
    val onShowEditEntry: Function2<*, *, *>,
    val onMergeCandidateFound: Function3<*, *, *, *>,
    val onShowDmiOnboarding: () -> Unit,
    val onShowGlucoseAlarms: () -> Unit,
) : DestinationArgs
