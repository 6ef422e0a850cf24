/*
 * Wraps one authentication mode so the bonding step can receive it as a flow resource.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class BondingAuthFlowRes(
    val authenticationMode: AuthenticationMode
) : FlowRes
