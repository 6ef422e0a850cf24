/*
 * Bundles three actions a web login step can invoke: one on login and one for each of two error
 * cases.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpLoginWebCallBack(
    val onLogin: () -> Unit,
    val onWebLoginNotAvailableError: () -> Unit,
    val onInvalidWebUrlError: () -> Unit
) : FlowCallback
