/*
 * Base class for per-device logic. Subclasses register protocols through requiredProtocol, and
 * init gives each of them the GATT access. init then starts onPerform on the IO dispatcher under a
 * supervisor job and signals the finished signal when it returns. Errors reported by subclasses
 * are replayed on onError. A disconnect runs onDisconnected, then completes onError and cancels
 * the running work. init is allowed only once, and disconnect only after it.
 */
package com.meldalio.bluecandy.core.gatt.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataFactory
import com.meldalio.bluecandy.core.errors.ErrorInfo
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccess
import com.meldalio.bluecandy.core.gatt.protocol.Protocol
import com.meldalio.bluecandy.core.gatt.specification.DelegatedReadOnlyProperty
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rx.Observable
import rx.subjects.ReplaySubject
import rx.subjects.SerializedSubject

abstract class DeviceController(
    private val dispatcherProvider: DispatcherProvider,
    private val deviceControllerFinishedSignal: DeviceControllerFinishedSignal
) {
    private var initialized = false

    private lateinit var gattAccess: GattAccess

    /**
     * Replays so that late subscribers still get every earlier error, and is serialized so that
     * concurrent reportError calls are delivered one at a time.
     */
    private val onErrorSubject: SerializedSubject<ErrorInfo, ErrorInfo> = ReplaySubject.create<ErrorInfo>().toSerialized()

    val onError: Observable<ErrorInfo> = onErrorSubject.asObservable()

    private val requiredProtocols: MutableList<Protocol<*>> = mutableListOf()

    private val supervisorJob: CompletableJob = SupervisorJob()

    protected fun reportError(errorInfo: ErrorInfo) {
        onErrorSubject.onNext(errorInfo)
    }

    protected fun <TDefinition : Any, TProtocol : Protocol<TDefinition>> requiredProtocol(
        protocol: TProtocol
    ): DelegatedReadOnlyProperty<TProtocol> {
        requiredProtocols.add(protocol)
        return DelegatedReadOnlyProperty(protocol)
    }

    /**
     * Should prepare anything necessary for [onPerform]
     */
    fun init(gattAccess: GattAccess, dataConverterFactory: DataConverterFactory, dataFactory: DataFactory) {
        check(initialized.not()) { "Already initialized. Can only be initialized once." }
        this.gattAccess = gattAccess
        this.initialized = true

        // The disconnect subscription is in finally so that it is registered even if a protocol
        // init or the launch throws.
        try {
            requiredProtocols.forEach {
                it.init(gattAccess, dataConverterFactory, dataFactory)
            }

            onStartedInternal()
        } finally {
            gattAccess.onDisconnected.subscribe {
                onDisconnectedInternal()
            }
        }
    }

    protected fun disconnect() {
        check(initialized) { "Not initialized." }

        gattAccess.close()
    }

    private fun onDisconnectedInternal() {
        try {
            onDisconnected()
        } finally {
            onErrorSubject.onCompleted()
            supervisorJob.cancel()
        }
    }

    private fun onStartedInternal() {
        GlobalScope.launch(dispatcherProvider.io + supervisorJob) {
            // Reached only when onPerform returns normally, because cancellation or an exception
            // skips it.
            onPerform()
            deviceControllerFinishedSignal.done()
        }
    }

    protected open fun onDisconnected() {
    }

    protected open suspend fun onPerform() {
    }
}
