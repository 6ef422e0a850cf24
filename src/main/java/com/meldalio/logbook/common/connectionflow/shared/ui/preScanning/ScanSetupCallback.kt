package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

/**
 * Each setup outcome gets its own lambda. Data class equality compares these lambdas by identity.
 */
data class ScanSetupCallback(
    /**
     * All prerequisites have been fulfilled to start scanning (check requirements one last time
     * before you start your scan!).
     */
    val onRequirementsFulfilled: () -> Unit,

    val onLearnMore: () -> Unit,
    val onPermissionDenied: () -> Unit,
    val onGeneralError: () -> Unit,
) : FlowCallback
