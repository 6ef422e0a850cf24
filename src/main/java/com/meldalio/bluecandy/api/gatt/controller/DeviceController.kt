package com.meldalio.bluecandy.api.gatt.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.protocol.OptionalProtocol
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.api.gatt.safeTryEmit
import com.meldalio.bluecandy.api.gatt.specification.DelegatedReadOnlyProperty
import com.meldalio.bluecandy.api.gatt.specification.OpCodeExtractor
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * As soon as the [GattAccess] is connected, the device controller is created.
 * It is then expected to init this very same [GattAccess] instance by claiming all required protocols on it.
 * Once it is done initializing, the `onPerform` method should be called.
 * Inside `onPerform` suspend operations can be called, by supplying a coroutineContext to the constructor one is able to add interceptors.
 * @property dispatcherProvider A [DispatcherProvider], to set source of [DeviceController.scope]'s [CoroutineContext]
 * @property context A custom [CoroutineContext], to be added to [DeviceController.scope]'s [CoroutineContext]
 * @property scope Is active as long the device is connected
 */
abstract class DeviceController(dispatcherProvider: DispatcherProvider, context: CoroutineContext = EmptyCoroutineContext) {

    private lateinit var gattAccess: GattAccess

    private var initialized = false

    /**
     * Unbounded replay and buffer, so an emit is never dropped for lack of space and a late
     * collector still receives every earlier error.
     */
    private val _errors = MutableSharedFlow<ErrorInfo>(Int.MAX_VALUE, Int.MAX_VALUE)

    private val requiredProtocols = mutableListOf<Protocol<*>>()
    private val optionalProtocols = mutableListOf<OptionalProtocol<*, *>>()
    /**
     * Cancelling this job on disconnect ends every coroutine in scope, including onPerform and the
     * disconnect watcher.
     */
    private val supervisorJob = SupervisorJob()

    /**
     * Is active as long the device is connected
     */
    val scope = CoroutineScope(context + dispatcherProvider.io + supervisorJob)

    /**
     * The finally block ensures the scope is cancelled even if onDisconnected throws.
     */
    internal fun onDisconnectedInternal() {
        try {
            onDisconnected()
        } finally {
            supervisorJob.cancel()
        }
    }

    /**
     * onPerform runs asynchronously in scope; init returns without waiting for it.
     */
    private fun onStartedInternal() {
        scope.launch {
            onPerform()
        }
    }

    /**
     * Disconnect from the peripheral.
     *
     * If not yet connected you want to use [disconnectIfConnected] instead.
     */
    fun disconnect() {
        // gattAccess is set only in init; without this check, reading it first would throw
        // UninitializedPropertyAccessException.
        check(initialized) {
            "Not initialized."
        }
        gattAccess.close()
    }

    /**
     * Disconnect yourself if connected, otherwise just executes [onDisconnected]
     */
    fun disconnectIfConnected() {
        if (initialized) {
            disconnect()
        } else {
            // Before init this only runs onDisconnected and cancels scope.
            onDisconnectedInternal()
        }
    }

    fun findProtocol(serviceId: Service.Id): Protocol<*>? {
        val matchingRequired = requiredProtocols.filter { it.serviceId == serviceId }
        val matchingOptional = optionalProtocols.filter { it.serviceId == serviceId }.map { it.protocol }
        val matching = matchingRequired + matchingOptional
        // A service may have at most one protocol across required and optional ones; none yields
        // null.
        require(matching.size <= 1) {
            "Multiple protocols registered for service $serviceId"
        }
        return matching.firstOrNull()
    }

    val errors: Flow<ErrorInfo>
        get() = _errors.asSharedFlow()

    fun getOpCodeExtractor(characteristic: Characteristic.Id): OpCodeExtractor? =
        findProtocol(characteristic.serviceId)?.getOpCodeExtractor(characteristic)

    open fun init(gattAccess: GattAccess, dataConverterFactory: DataConverterFactory) {
        // The flag is set before protocol init, so an init that throws cannot be retried, but
        // disconnect still works.
        check(!initialized) { "Already initialized. Can only be initialized once." }
        initialized = true
        this.gattAccess = gattAccess
        try {
            // Protocols must be registered before this point; lists are read once, so later
            // registrations are never initialized.
            optionalProtocols.forEach { it.init(gattAccess, dataConverterFactory) }
            requiredProtocols.forEach { it.init(gattAccess, dataConverterFactory) }
            onStartedInternal()
        } finally {
            // Placed in finally so the disconnect watcher is registered even if a protocol init
            // throws.
            scope.launch {
                gattAccess.state.first { it == GattAccess.State.Disconnected }
                onDisconnectedInternal()
            }
        }
    }

    /**
     * It is safe to perform interactions withe these DeviceController and Protocol instances.
     */
    open suspend fun onPerform() {
    }

    /**
     * This is called automatically when disconnecting.
     *
     * - Do your specific disconnect handling here.
     * - Do NOT try to call [disconnect] inside, it will lead to a loop.
     */
    open fun onDisconnected() {
        // nothing to do
    }


    fun <TDefinition : ServiceDefinition, TProtocol : Protocol<TDefinition>> requiredProtocol(protocol: TProtocol): DelegatedReadOnlyProperty<TProtocol> {
        requiredProtocols += protocol
        return DelegatedReadOnlyProperty(protocol)
    }

    fun <TDefinition : ServiceDefinition, TProtocol : Protocol<TDefinition>> optionalProtocol(protocol: TProtocol): OptionalProtocol<TDefinition, TProtocol> {
        val provider = OptionalProtocol<TDefinition, TProtocol>(protocol)
        optionalProtocols += provider
        return provider
    }

    fun reportError(errorInfo: ErrorInfo) {
        _errors.safeTryEmit(errorInfo)
    }
}
