/*
 * Groups three flow callbacks: one for a successful login and two for separate web login errors.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class RdcpLoginWebCallBack(val onLogin: () -> Unit, val onWebLoginNotAvailableError: () -> Unit, val onInvalidWebUrlError: () -> Unit) :
    FlowCallback
