/*
 * Binds a typed service definition to a live GATT connection and gives subclasses typed access to
 * its characteristics and descriptors. `init` must run first, and only once: it stores the access
 * object and converter factory, resolves the service by UUID, checks compatibility, derives
 * `state` and then calls `onStart`. Every public read, write and observe call casts its
 * specification to the typed form. It then picks a converter from the factory by the
 * specification's `valueType` and moves bytes between that converter and the resolved
 * `Characteristic` or `Descriptor`.
 */
package com.meldalio.bluecandy.api.gatt.protocol

import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.api.gatt.specification.OpCodeExtractor
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition.OptionalCharacteristic
import com.meldalio.bluecandy.api.gatt.specification.TypedCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.TypedDescriptorSpecification
import com.meldalio.flowextension.mapStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

/**
 * The unchecked casts come from narrowing the capability-typed specifications to
 * `TypedCharacteristicSpecification` and `TypedDescriptorSpecification`, and from the generic
 * converter lookup.
 */
@Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
public abstract class Protocol<TDefinition : ServiceDefinition>(
    public val definition: TDefinition,
) {

    /**
     * Reading any of these lateinit properties before `init` throws
     * `UninitializedPropertyAccessException`, so nothing here may be used before `init`.
     */
    public lateinit var gattAccess: GattAccess
        private set
    /**
     * Resolved in `init` from the definition's service UUID; `serviceId`, `getServiceId` and every
     * characteristic or descriptor lookup go through it.
     */
    private lateinit var service: Service
    public val serviceId: Service.Id
        get() = service.id
    public lateinit var dataConverterFactory: DataConverterFactory
        private set
    /**
     * Mirrors `gattAccess.state` one to one, so it changes whenever the connection state changes.
     */
    public lateinit var state: StateFlow<State>
        private set

    public enum class State {
        Pending, Ready, Disconnected,
    }

    /**
     * Set before any other work in `init`, so a second call fails the `check` even if the first
     * call threw partway through.
     */
    private var isInitialized = false
    public open fun init(
        gattAccess: GattAccess,
        dataConverterFactory: DataConverterFactory,
    ) {
        check(!isInitialized) { "Already initialized. Can only be initialized once." }
        this.isInitialized = true
        this.gattAccess = gattAccess
        this.dataConverterFactory = dataConverterFactory
        // The service must be resolved before the compatibility check, because that check needs
        // its instance id.
        this.service = gattAccess[definition.serviceSpecification.uuid]
        definition.verifyCompatibility(gattAccess, service.id.instanceId)
        state = gattAccess.state.mapStateFlow { gattAccessState ->
            when (gattAccessState) {
                GattAccess.State.Pending -> State.Pending
                GattAccess.State.Ready -> State.Ready
                GattAccess.State.Disconnected -> State.Disconnected
            }
        }
        // Runs last, so an override can already use `gattAccess`, `service`, the converters and
        // `state`.
        onStart()
    }

    public open fun onStart() {
        // empty
    }

    /**
     * Precondition: the specification object must also implement
     * `TypedCharacteristicSpecification`, or the cast fails at runtime.
     */
    public fun <TValue : Any, TCharacteristic> TCharacteristic.observeChanges(): Flow<TValue>
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : CharacteristicSpecification.CccdConfigurable<TValue> =
        observeChanges(this as TypedCharacteristicSpecification<TValue>)

    /**
     * Unwraps without testing presence; call `ifPresent` first when the characteristic may be
     * missing on the device.
     */
    public fun <TValue : Any, TCharacteristic> OptionalCharacteristic<TCharacteristic>.observeChanges()
            : Flow<TValue>
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : CharacteristicSpecification.CccdConfigurable<TValue> =
        characteristic.observeChanges()

    /**
     * Each raw notification is decoded with the converter for `valueType`, which is looked up
     * again for every emitted item.
     */
    protected fun <TValue : Any> observeChanges(specification: TypedCharacteristicSpecification<TValue>)
            : Flow<TValue> = getCharacteristic(specification)
        .observeChanges()
        .map {
            getConverterForClass<TValue>(specification.valueType)
                .toValue(it)
        }

    /**
     * The timeout defaults to 30_000 and is passed unchanged to `Characteristic.write`.
     */
    public suspend fun <TValue : Any, TCharacteristic> write(specification: TCharacteristic, value: TValue, timeout: Long = 30_000L)
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : CharacteristicSpecification.Writable<TValue> =
        write(specification as TypedCharacteristicSpecification<TValue>, value, timeout)

    private suspend fun <TValue : Any> write(
        specification: TypedCharacteristicSpecification<TValue>,
        value: TValue,
        timeout: Long,
    ) {
        val converter = getConverterForClass<TValue>(specification.valueType)
        // A fresh writer is used for each call: the converter encodes `value` into it, and the
        // filled writer is what goes to the characteristic.
        val writer = DataWriter()
        converter.toGattData(writer, value)

        getCharacteristic(specification).write(writer, timeout)
    }

    /**
     * Unlike the characteristic write, descriptor writes take no timeout.
     */
    public suspend fun <TValue : Any, TDescriptor> write(specification: TDescriptor, value: TValue)
    where TDescriptor : DescriptorSpecification, TDescriptor : DescriptorSpecification.Writable<TValue> =
        write(specification as TypedDescriptorSpecification<TValue>, value)

    private suspend fun <TValue : Any> write(
        specification: TypedDescriptorSpecification<TValue>,
        value: TValue,
    ) {
        val converter = getConverterForClass<TValue>(specification.valueType)
        val writer = DataWriter()
        converter.toGattData(writer, value)

        getDescriptor(specification).write(writer)
    }

    public suspend fun <TValue : Any, TCharacteristic> read(
        specification: TCharacteristic,
        timeout: Long = 30_000L,
    ): TValue
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : CharacteristicSpecification.Readable<TValue> =
        read(specification as TypedCharacteristicSpecification<TValue>, timeout)

    private suspend fun <TValue : Any> read(
        specification: TypedCharacteristicSpecification<TValue>,
        timeout: Long,
    ): TValue {
        // The converter is resolved before the read is issued, so a missing converter fails
        // without any GATT traffic.
        val converter = getConverterForClass<TValue>(specification.valueType)
        val characteristic = getCharacteristic(specification)
        val result = characteristic.read(timeout)
        return converter.toValue(result)
    }

    public suspend fun <TValue : Any, TDescriptor> read(specification: TDescriptor): TValue
    where TDescriptor : DescriptorSpecification, TDescriptor : DescriptorSpecification.Readable<TValue> =
        read(specification as TypedDescriptorSpecification<TValue>)

    private suspend fun <TValue : Any> read(specification: TypedDescriptorSpecification<TValue>): TValue {
        val converter = getConverterForClass<TValue>(specification.valueType)
        val descriptor = getDescriptor(specification)
        val result = descriptor.read()
        return converter.toValue(result)
    }

    public suspend fun <TValue : Any, TCharacteristic> write(
        characteristic: OptionalCharacteristic<TCharacteristic>,
        value: TValue,
        timeout: Long = 30_000L,
    )
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : CharacteristicSpecification.Writable<TValue> =
        write(characteristic.characteristic, value, timeout)

    /**
     * Same as the characteristic read, but reached through the optional wrapper; presence is not
     * checked here.
     */
    public suspend fun <TValue : Any, TCharacteristic> read(
        characteristic: OptionalCharacteristic<TCharacteristic>,
        timeout: Long = 30_000L,
    ): TValue
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : CharacteristicSpecification.Readable<TValue> =
        read(characteristic.characteristic, timeout)

    /**
     * Convenience overload whose absent branch does nothing.
     */
    public suspend fun <TValue : Any, TCharacteristic> ifPresent(
        characteristic: OptionalCharacteristic<TCharacteristic>,
        function: suspend (TCharacteristic) -> Unit,
    )
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : TypedCharacteristicSpecification<TValue> =
        ifPresent<TValue, TCharacteristic>(characteristic, function) {}

    public suspend fun <TValue : Any, TCharacteristic> ifPresent(
        characteristic: OptionalCharacteristic<TCharacteristic>,
        function: suspend (TCharacteristic) -> Unit,
        onAbsent: () -> Unit,
    )
    where TCharacteristic : CharacteristicSpecification, TCharacteristic : TypedCharacteristicSpecification<TValue> {
        // Presence is tested through `getCharacteristicOrNull`, and the looked-up `Characteristic`
        // is discarded. `function` receives the specification, not the resolved characteristic.
        if (characteristic.characteristic
                .let(::getCharacteristicOrNull) != null
        ) {
            function(characteristic.characteristic)
        } else {
            onAbsent()
        }
    }

    /**
     * Open so that subclasses can supply their own converters. The result is cast to
     * `DataConverter<T>` unchecked, so `clazz` must correspond to `T`.
     */
    public open fun <T : Any> getConverterForClass(clazz: KClass<*>): DataConverter<T> = dataConverterFactory.get(clazz)

    public fun <TValue : Any> getCharacteristic(characteristic: TypedCharacteristicSpecification<TValue>): Characteristic {
        return service[characteristic.uuid]
    }

    public fun <TValue : Any> getCharacteristicOrNull(characteristic: TypedCharacteristicSpecification<TValue>): Characteristic? {
        return service.getOrNull(characteristic.uuid)
    }

    /**
     * A descriptor is found through its parent characteristic's UUID first, then its own UUID
     * within that characteristic.
     */
    public fun <TValue : Any> getDescriptor(descriptor: TypedDescriptorSpecification<TValue>): Descriptor {
        return service[descriptor.characteristic.uuid][descriptor.uuid]
    }

    internal fun getServiceId(): Service.Id = service.id
    /**
     * Finds the definition's characteristic whose UUID equals the id's UUID. The result is null if
     * no characteristic or more than one matches. A single match is cast, so it must implement
     * `OpCodeExtractor`.
     */
    internal fun getOpCodeExtractor(characteristic: Characteristic.Id): OpCodeExtractor? {
        return definition.characteristics
            .map { it.characteristic }
            .singleOrNull { it.uuid == characteristic.uuid }
                as OpCodeExtractor?
    }
}
