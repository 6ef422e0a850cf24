/*
 * Bundles three action lambdas as a FlowCallback; secondary and close default to no-op lambdas.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class MessageViewCallback(
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit = { },
    val onCloseAction: () -> Unit = { }
) : FlowCallback
