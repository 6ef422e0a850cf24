/*
 * Navigation arguments for the data-deletion stop warning: an optional toolbar title and two
 * outcome callbacks.
 */
package com.meldalio.logbook.common.cgm.stopwarning

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CgmStopWarningOnDataDeletionArgs(
    val toolbarTitleStringRes: Int? = null,
    val onNext: () -> Unit,
    val onDataDeletionCancelled: () -> Unit,
) : DestinationArgs
