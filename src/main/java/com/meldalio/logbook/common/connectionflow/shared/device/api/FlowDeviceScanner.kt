/*
 * Scanning returns an Observable that emits whole lists of FlowScanResult wrapping devices of type
 * T.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

import rx.Observable

interface FlowDeviceScanner<T : Any> {
    fun scan(): Observable<List<FlowScanResult<T>>>
}
