package com.meldalio.bluecandy.api.gatt.protocol

import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.monitoring.log.Log
import kotlin.reflect.KProperty

/**
 * Wraps a protocol whose service may be unavailable on the device.
 * The wrapped protocol is only exposed after [init] has succeeded; otherwise it is `null`.
 * Can be used as a property delegate.
 */
public class OptionalProtocol<TDefinition : ServiceDefinition, TProtocol : Protocol<TDefinition>>
public constructor(
    protocol: TProtocol,
) {

    private val _protocol = protocol
    private var isInitialized = false
    /**
     * Null until init succeeds, even though the wrapped instance always exists.
     */
    internal val protocol: TProtocol?
        get() = if (isInitialized) _protocol else null
    internal val serviceId: Service.Id?
        get() = protocol?.serviceId

    public operator fun getValue(thisRef: Any?, property: KProperty<*>): TProtocol? = protocol

    public fun init(gattAccess: GattAccess, dataConverterFactory: DataConverterFactory) {
        // Any failure from init is logged, not rethrown; callers see it only as a null protocol.
        runCatching {
            _protocol.init(gattAccess, dataConverterFactory)
            // Set only after init returns, so a throwing init leaves protocol null.
            isInitialized = true
        }.onFailure {
            Log.w("OptionalProtocol", "Optional Protocol unavailable: ${_protocol::class.simpleName}", it)
        }
    }
}
