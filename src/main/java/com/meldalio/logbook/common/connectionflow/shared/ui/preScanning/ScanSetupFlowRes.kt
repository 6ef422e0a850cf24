/*
 * Bundles the text a scan setup screen displays, including separate button labels for permission
 * and services states, passed along as a FlowRes.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class ScanSetupFlowRes(
    val title: String,
    val descriptionText: CharSequence,
    val learnMoreText: CharSequence?,
    val requestText: CharSequence?,
    val permissionExplanation: String,
    val permissionDeniedButtonText: String,
    val permissionGrantedButtonText: String,
    val servicesEnabledButtonText: String,
    val servicesDisabledButtonText: String,
) : FlowRes
