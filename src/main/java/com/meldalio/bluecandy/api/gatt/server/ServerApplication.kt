/*
 * Base class for one server-side GATT service instance. Typed read and write handlers are kept per
 * characteristic and per descriptor. Each handler's DataConverter comes from dataConverterFactory
 * for the specification's valueType and translates between bytes and values. Incoming requests are
 * routed by UUID to these handlers. onSetup runs once, on connect or the first request, whichever
 * comes first. notify and indicate encode a value and send it through the service looked up in
 * serverGattAccess.
 */
package com.meldalio.bluecandy.api.gatt.server

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import java.util.UUID

abstract class ServerApplication<TDefinition : ServerDefinition>(
    val definition: TDefinition,
    instanceId: Int,
    private val dataConverterFactory: DataConverterFactory,
) {
    /**
     * The definition UUID plus instanceId tells instances of one definition apart; requireService
     * matches on this id.
     */
    val serviceId = Service.Id(
        definition.uuid,
        instanceId,
    )
    /**
     * Must be set through connect before disconnect, notify or indicate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serverGattAccess: ServerGattAccess

    // Looks the service up on every call.
    private fun requireService(): ServerService =
        serverGattAccess.services.find { it.id == serviceId }
            ?: throw UnexpectedDisconnectException("Service ${serviceId.uuid} not available, likely disconnected")
    var mtu: AttMtu = AttMtu.DEFAULT
        private set
    abstract fun onSetup()
    private var isSetup = false
    /**
     * isSetup is set only after onSetup returns, so if onSetup throws, the next call runs it
     * again, and any handler it had already added then fails with "Already a handler specified".
     */
    private fun setup() {
        if (!isSetup) {
            onSetup()
            isSetup = true
        }
    }

    /**
     * A repeated connect replaces serverGattAccess without running onSetup again.
     */
    fun connect(serverGattAccess: ServerGattAccess) {
        this.serverGattAccess = serverGattAccess
        setup()
    }

    open fun onServerGattAccessChanged() {}

    /**
     * If serverGattAccess.disconnect throws, onDisconnect is not called.
     */
    fun disconnect() {
        serverGattAccess.disconnect()
        onDisconnect()
    }

    open fun onDisconnect() {}

    fun onMtuChanged(mtu: AttMtu) {
        this.mtu = mtu
    }

    /**
     * Data class equality lets the key built fresh for each request find the handler registered
     * under the same UUID.
     */
    data class CharacteristicId(private val uuid: UUID)

    private val characteristicReadHandlerMap = HandlerMap<CharacteristicId, ReadRequestHandler<*>>()
    /**
     * Runs setup first, then dispatches by UUID; an unregistered UUID throws BluetoothException
     * from HandlerMap.get.
     */
    fun onCharacteristicRead(characteristicUuid: UUID): ByteArray {
        setup()
        return characteristicReadHandlerMap[CharacteristicId(characteristicUuid)].onRead()
    }

    /**
     * Works from the star-projected map because TValue stays internal and only bytes come out.
     */
    class ReadRequestHandler<TValue : Any>(
        private val converter: DataConverter<TValue>,
        private val onReadAction: () -> TValue
    ) {

        fun onRead(): ByteArray {
            val writer = DataWriter()
            converter.toGattData(writer, onReadAction())
            return writer.bytes
        }
    }

    /**
     * A second registration for the same characteristic UUID throws BluetoothException.
     */
    fun <TValue : Any> CharacteristicSpecification.Readable<TValue>.onRead(action: () -> TValue) {
        characteristicReadHandlerMap.add(
            CharacteristicId(uuid),
            ReadRequestHandler(dataConverterFactory.get(valueType), action)
        )
    }

    private val characteristicWriteHandlerMap = HandlerMap<CharacteristicId, WriteRequestHandler<*>>()
    fun onCharacteristicWrite(characteristicUuid: UUID, data: ByteArray) {
        setup()
        characteristicWriteHandlerMap[CharacteristicId(characteristicUuid)].onWrite(data)
    }

    class WriteRequestHandler<TValue : Any>(
        private val converter: DataConverter<TValue>,
        private val onWriteAction: (TValue) -> Unit
    ) {

        /**
         * The whole array is handed to the converter; how short or surplus bytes are treated is up
         * to the converter.
         */
        fun onWrite(data: ByteArray) {
            onWriteAction(converter.toValue(DataReader(data)))
        }
    }

    fun <TValue : Any> CharacteristicSpecification.Writable<TValue>.onWrite(action: (TValue) -> Unit) {
        characteristicWriteHandlerMap.add(
            CharacteristicId(uuid),
            WriteRequestHandler(dataConverterFactory.get(valueType), action)
        )
    }

    /**
     * Both UUIDs form the key, so one descriptor UUID under two characteristics gets separate
     * handlers.
     */
    data class DescriptorId(
        private val characteristicId: UUID,
        private val descriptorId: UUID
    )

    private val descriptorReadHandlerMap = HandlerMap<DescriptorId, ReadRequestHandler<*>>()
    fun onDescriptorRead(characteristicUuid: UUID, descriptorUuid: UUID): ByteArray {
        setup()
        return descriptorReadHandlerMap[DescriptorId(characteristicUuid, descriptorUuid)].onRead()
    }

    /**
     * The key uses the specification's owning characteristic UUID, the same pair that
     * onDescriptorRead receives.
     */
    fun <TValue : Any> DescriptorSpecification.Readable<TValue>.onRead(action: () -> TValue) {
        descriptorReadHandlerMap.add(
            DescriptorId(characteristic.uuid, uuid),
            ReadRequestHandler(dataConverterFactory.get(valueType), action)
        )
    }

    private val descriptorWriteHandlerMap = HandlerMap<DescriptorId, WriteRequestHandler<*>>()
    fun onDescriptorWrite(characteristicUuid: UUID, descriptorUuid: UUID, data: ByteArray) {
        setup()
        descriptorWriteHandlerMap[DescriptorId(characteristicUuid, descriptorUuid)].onWrite(data)
    }

    fun <TValue : Any> DescriptorSpecification.Writable<TValue>.onWrite(action: (TValue) -> Unit) {
        descriptorWriteHandlerMap.add(
            DescriptorId(characteristic.uuid, uuid),
            WriteRequestHandler(dataConverterFactory.get(valueType), action)
        )
    }

    /**
     * Encoding happens before the lookup, so a conversion error throws first; a missing service
     * throws UnexpectedDisconnectException, a missing characteristic BluetoothException.
     */
    suspend fun <T : Any> CharacteristicSpecification.Indicatable<T>.indicate(value: T) {
        val writer = DataWriter()
        dataConverterFactory.get<T>(valueType).toGattData(writer, value)
        val characteristic = requireService().getOrNull(uuid)
            ?: throw BluetoothException("Characteristic $uuid not found in service ${serviceId.uuid}")
        characteristic.indicate(writer.bytes)
    }

    /**
     * Same path as indicate, ending in notify.
     */
    suspend fun <T : Any> CharacteristicSpecification.Notifiable<T>.notify(value: T) {
        val writer = DataWriter()
        dataConverterFactory.get<T>(valueType).toGattData(writer, value)
        val characteristic = requireService().getOrNull(uuid)
            ?: throw BluetoothException("Characteristic $uuid not found in service ${serviceId.uuid}")
        characteristic.notify(writer.bytes)
    }

    // The same handlers and sends with the specification as the first argument, as the server
    // applications call them.
    @JvmName("onCharacteristicReadOf")
    fun <TValue : Any> onRead(characteristic: CharacteristicSpecification.Readable<TValue>, callback: () -> TValue) =
        characteristic.onRead(callback)

    /**
     * Each JvmName is needed because the member extension with the same receiver compiles to the
     * same JVM signature, here onWrite(Writable, Function1).
     */
    @JvmName("onCharacteristicWriteOf")
    fun <TValue : Any> onWrite(characteristic: CharacteristicSpecification.Writable<TValue>, callback: (TValue) -> Unit) =
        characteristic.onWrite(callback)

    @JvmName("onDescriptorReadOf")
    fun <TValue : Any> onRead(characteristic: DescriptorSpecification.Readable<TValue>, callback: () -> TValue) =
        characteristic.onRead(callback)

    @JvmName("onDescriptorWriteOf")
    fun <TValue : Any> onWrite(characteristic: DescriptorSpecification.Writable<TValue>, callback: (TValue) -> Unit) =
        characteristic.onWrite(callback)

    @JvmName("notifyOf")
    suspend fun <T : Any> notify(spec: CharacteristicSpecification.Notifiable<T>, value: T) = spec.notify(value)

    @JvmName("indicateOf")
    suspend fun <T : Any> indicate(spec: CharacteristicSpecification.Indicatable<T>, value: T) = spec.indicate(value)

    /**
     * Holds at most one handler per id: add rejects duplicates, and get throws BluetoothException
     * instead of returning null for an unknown id.
     */
    class HandlerMap<TId, THandler> {

        private val handlerMap = HashMap<TId, THandler>()

        fun add(id: TId, handler: THandler) {
            if (handlerMap.containsKey(id)) {
                throw BluetoothException("Already a handler specified for $id")
            }
            handlerMap[id] = handler
        }

        operator fun get(id: TId) =
            handlerMap[id] ?: throw BluetoothException("No handler defined for $id")
    }
}
