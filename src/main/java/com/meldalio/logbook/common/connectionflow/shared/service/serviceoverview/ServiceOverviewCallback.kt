/*
 * Groups four no-argument handlers into one FlowCallback; data-class equality compares the four
 * function references.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ServiceOverviewCallback(
    val onConnectService: () -> Unit,
    val onDisconnectService: () -> Unit,
    val onConnectionError: () -> Unit,
    val onSkipForNow: () -> Unit
) : FlowCallback
