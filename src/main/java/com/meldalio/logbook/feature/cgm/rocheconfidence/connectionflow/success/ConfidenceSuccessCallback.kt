/*
 * Holds the done and error actions handed to the success view when it is presented.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

class ConfidenceSuccessCallback(
    val onDone: () -> Unit,
    val onError: () -> Unit,
) : FlowCallback
