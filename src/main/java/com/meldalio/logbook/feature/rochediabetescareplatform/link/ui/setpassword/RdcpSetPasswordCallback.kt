/*
 * Holds the two handlers the set-password view model calls: onPasswordSet after a successful save,
 * onError after any failure.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

internal data class RdcpSetPasswordCallback(
    val onPasswordSet: () -> Unit,
    val onError: () -> Unit,
) : FlowCallback
