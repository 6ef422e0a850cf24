/*
 * Maps link args to error message data: only a RecentInjectionLinkArgsData payload converts, and
 * any other payload or null gives null.
 */
@file:JvmName("BolusDeliveryErrorLinkArgsKt")

package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.pumpcontrol.feature.bolus.ErrorMessageData

fun BolusDeliveryErrorLinkArgs.toErrorMessageData(): ErrorMessageData? =
    when (data) {
        is RecentInjectionLinkArgsData -> data.toRecentInjectionData()
        else -> null
    }
