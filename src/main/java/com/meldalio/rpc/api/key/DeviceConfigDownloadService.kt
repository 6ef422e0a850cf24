/*
 * Fetches the encrypted top and bottom config bytes for a device group and reference, each as an
 * Observable.
 */
package com.meldalio.rpc.api.key

import rx.Observable

interface DeviceConfigDownloadService {
    fun requestEncryptedConfigTopData(deviceGroup: String, reference: String): Observable<ByteArray>
    fun requestEncryptedConfigBottomData(deviceGroup: String, reference: String): Observable<ByteArray>
}
