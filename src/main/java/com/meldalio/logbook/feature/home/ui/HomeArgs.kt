/*
 * Navigation arguments for the home destination. Two are flows: one asks the log entry list to
 * scroll to the top, and one carries edit-entry results, which may be null. The rest are callbacks
 * for moving on, some taking a log entry id.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import kotlinx.coroutines.flow.Flow

data class HomeArgs(
    val scrollToTopOnLogEntryList: Flow<Unit>,
    val onLogEntryDetails: (logEntryId: String) -> Unit,
    val onShowStatistics: () -> Unit,
    val onShowSearch: () -> Unit,
    val onShowLearnHowToScrollToFixIncompleteEntry: () -> Unit,
    val onFixPenEntry: (logEntryId: String) -> Unit,
    val onShowTimeInRangeGraph: () -> Unit,
    val onShowImprovementConsent: () -> Unit,
    val editEntryResult: Flow<EditEntryResult?>,
) : DestinationArgs
