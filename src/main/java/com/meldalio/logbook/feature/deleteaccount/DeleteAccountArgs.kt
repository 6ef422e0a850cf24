/*
 * Navigation arguments for the delete-account destination, carrying display flags and callbacks
 * for the deleted and not-deleted outcomes.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class DeleteAccountArgs(
    val inAppExportDataOptionAccessible: Boolean,
    val showMessageViewInternalToolbar: Boolean,
    val onAccountDeleted: () -> Unit,
    val onAccountNotDeleted: () -> Unit,
) : DestinationArgs
