/*
 * Holds the texts shown by the Bluetooth and location readiness flow, which receives them as its
 * FlowRes.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * Button labels come in pairs, one pair for denied or granted permission and one for enabled or
 * disabled services; the CharSequence fields can also carry styled text.
 */
data class EnsureBtLocationFlowRes (
    val title: String,
    val descriptionText: CharSequence,
    val learnMoreText: CharSequence,
    val requestText: CharSequence,
    val permissionExplanation: String,
    val permissionDeniedButtonText: String,
    val permissionGrantedButtonText: String,
    val servicesEnabledButtonText: String,
    val servicesDisabledButtonText: String
) : FlowRes
