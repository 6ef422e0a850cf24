/*
 * Bundles the three outcome handlers that a Google Fit connection screen reports back to its
 * coordinator.
 */
package com.meldalio.logbook.features.google.fit.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class GoogleFitConnectionCallback(
    val onConnected: () -> Unit,
    val onError: () -> Unit,
    val onPermissionDenied: () -> Unit
) : FlowCallback
