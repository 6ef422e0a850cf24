/*
 * Bundles the four outcome handlers of the Bluetooth and location readiness flow, which receives
 * them as its FlowCallback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class EnsureBtLocationCallback(
    val onRequirementsFulfilled: () -> Unit,
    val onLearnMore: () -> Unit,
    val onPermissionDenied: () -> Unit,
    val onGeneralError: () -> Unit,
) : FlowCallback
