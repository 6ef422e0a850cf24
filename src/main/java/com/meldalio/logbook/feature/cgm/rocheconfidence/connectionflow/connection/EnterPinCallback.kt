/*
 * Flow callback that carries the handler to invoke with the PIN the user enters.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

internal data class EnterPinCallback(val pinEntered: (pin: String) -> Unit) : FlowCallback
