/*
 * Carries the actions run when saving the password succeeds or fails.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpSetPasswordCallback(
    val onPasswordSet: () -> Unit,
    val onError: () -> Unit,
) : FlowCallback
