/*
 * Maps the characteristic a segment arrived on to its data-out source: NOTIFY when it equals
 * notifyId, and INDICATE for every other id.
 */
@file:JvmName("AcsInterceptorKt")

package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.crypto.exchange.AcsDataOutSource

fun Characteristic.Id.toAcsDataOutSource(
    notifyId: Characteristic.Id
): AcsDataOutSource {
    return if (this == notifyId) {
        AcsDataOutSource.NOTIFY
    } else {
        AcsDataOutSource.INDICATE
    }
}
