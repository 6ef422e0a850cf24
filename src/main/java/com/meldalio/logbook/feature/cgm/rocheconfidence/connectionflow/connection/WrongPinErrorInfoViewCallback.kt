/*
 * Data handed to the wrong-PIN error view: the CGM name, a primary button action and an optional
 * secondary one.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class WrongPinErrorInfoViewCallback(
    val cgmFriendlyName: String,
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: (() -> Unit)? = null,
) : FlowCallback
