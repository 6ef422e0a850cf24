package com.meldalio.bluecandy.android.timesync

import rx.Observable

/**
 * Answers the current time read requests of the GATT server; emits once per response sent.
 */
interface CurrentTimeCallback {
    val responseSentObservable: Observable<Unit>

    /**
     * Detaches the callback from its server, so later requests get no response.
     */
    fun resetGattServer()
}
