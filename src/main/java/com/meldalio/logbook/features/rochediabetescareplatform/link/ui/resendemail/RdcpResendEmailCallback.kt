/*
 * Wraps a single no-argument error handler as a FlowCallback value.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpResendEmailCallback(
    val onError: () -> Unit
) : FlowCallback
