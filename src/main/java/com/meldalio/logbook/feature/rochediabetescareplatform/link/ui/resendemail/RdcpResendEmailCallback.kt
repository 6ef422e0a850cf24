/*
 * Wraps a no-argument onError action as a FlowCallback that navigation flows can hold.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpResendEmailCallback(
    val onError: () -> Unit
) : FlowCallback
