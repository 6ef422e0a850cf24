/*
 * Bundles four no-argument handlers into one FlowCallback: requirements fulfilled, learn more,
 * permission denied and general error.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class EnsureBtLocationCallback(
    val onRequirementsFulfilled: () -> Unit,
    val onLearnMore: () -> Unit,
    val onPermissionDenied: () -> Unit,
    val onGeneralError: () -> Unit,
) : FlowCallback
