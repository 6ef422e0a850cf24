/*
 * Holds the text variant and the cancel and backend-selected callbacks that the backend selection
 * destination receives.
 */
package com.meldalio.logbook.feature.intro.backendselection

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.network.factory.Backend

data class BackendSelectionArgs(
    val backendSelectionText: BackendSelectionText,
    val onCancel: () -> Unit,
    val onBackendSelected: (Backend) -> Unit,
) : DestinationArgs
