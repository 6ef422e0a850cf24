/*
 * Bundles the three no-argument actions through which the consents screen reports a connection
 * error, any other error, or acceptance back to the coordinator.
 */
package com.meldalio.logbook.common.consent.android.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

class ConsentsViewCallback(
    val onConnectionError: () -> Unit,
    val onError: () -> Unit,
    val onConsentsAccepted: () -> Unit,
) : FlowCallback
