/*
 * Base for a per-device operation run over an RpcProtocol; subclasses emit results into
 * responseSubject, and subscribers to response get only items emitted after they subscribe.
 */
package com.meldalio.rpc.api.deviceoperation

import com.meldalio.rpc.api.communication.RpcProtocol
import rx.Observable
import rx.subjects.PublishSubject

abstract class DeviceOperation<T>(
    val code: DeviceOperationCode,
    val deviceIdentifier: String
) {
    abstract suspend fun runOperation(
        protocol: RpcProtocol
    )
    protected val responseSubject = PublishSubject.create<T>()
    var response: Observable<T> = responseSubject.asObservable()
}
