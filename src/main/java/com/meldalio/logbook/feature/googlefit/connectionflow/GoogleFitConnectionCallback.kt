/*
 * Carries the connection screen's three outcomes, success, error and permission denial, back to
 * its flow as handlers.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class GoogleFitConnectionCallback(
    val onConnected: () -> Unit,
    val onError: () -> Unit,
    val onPermissionDenied: () -> Unit,
) : FlowCallback
