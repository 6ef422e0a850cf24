/*
 * Holds the two actions a disconnect flow reports back, learn-more and finish, as a FlowCallback.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ConfidenceDisconnectCallback(
    val onLearnMore: () -> Unit,
    val onFinish: () -> Unit,
) : FlowCallback
