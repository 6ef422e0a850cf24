/*
 * Bundles three no-argument actions, for connection error, other error and consents given, as a
 * FlowCallback.
 */
package com.meldalio.logbook.consents.ui

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

class ConsentsViewCallback(
    val onConnectionError: () -> Unit,
    val onError: () -> Unit,
    val onConsentsGiven: () -> Unit
) : FlowCallback
