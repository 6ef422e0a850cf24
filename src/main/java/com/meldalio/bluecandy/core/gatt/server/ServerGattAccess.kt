/*
 * Base for a single GATT service implementation. Subclasses register typed read and write handlers
 * for characteristics and descriptors through protected extension functions, and each handler uses
 * the DataConverter picked by the specification's valueType to translate between BinaryData and
 * typed values. The first incoming read or write calls onSetup once, so registrations made there
 * are in place before any lookup. Notifications and disconnects go through the
 * RemoteServerGattAccess stored by connect, which must have been called first. Handlers live in
 * four maps, keyed by characteristic UUID or by the characteristic and descriptor UUID pair.
 */
package com.meldalio.bluecandy.core.gatt.server

import com.meldalio.binarydata.BinaryData
import com.meldalio.binarydata.DataFactory
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.core.gatt.GattStatus
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.internal.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.access.Service
import com.meldalio.bluecandy.core.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.core.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.core.gatt.specification.ServerDefinition
import java.util.UUID

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class ServerGattAccess<TDefinition: ServerDefinition>(
    val definition: TDefinition,
    private val dataConverterFactory: DataConverterFactory,
    private val dataFactory: DataFactory,
    instanceId: Int = DEFAULT_INSTANCE_ID
) {

    companion object {
        const val DEFAULT_INSTANCE_ID = 0
    }

    /**
     * Set once onSetup has completed and never reset, so a later reconnection does not run setup
     * again.
     */
    private var isSetup = false

    /**
     * Runs onSetup lazily on the first request; if onSetup throws, isSetup stays false and the
     * next request tries setup again.
     */
    private fun requireSetup() {
        if (!isSetup) {
            onSetup()
            isSetup = true
        }
    }

    /**
     * Calling connect again replaces the stored access, so later notifications and disconnects go
     * to the newest one.
     */
    fun connect(remoteServerGattAccess: RemoteServerGattAccess) {
        this.remoteServerGattAccess = remoteServerGattAccess
    }

    /**
     * Called by ServerConnection.disconnect; does nothing unless overridden.
     */
    open fun onDisconnect() { }
    protected abstract fun onSetup()

    /**
     * Throws UninitializedPropertyAccessException if connect has not been called yet, because
     * remoteServerGattAccess is lateinit.
     */
    protected fun performDisconnect(status: GattStatus = GattStatus.Success) {
        remoteServerGattAccess.disconnect(status)
    }

    /**
     * Keyed by the characteristic UUID alone; a second registration for the same UUID throws
     * BluetoothException. The converter is resolved once here, not on each request.
     */
    protected fun <TValue> CharacteristicSpecification.Readable<TValue>.onRead(action: () -> TValue) {
        characteristicReadHandlerMap.add(CharacteristicId(uuid), ReadRequestHandler(
            dataConverterFactory.get(valueType),
            dataFactory,
            action
        ))
    }

    protected fun <TValue> CharacteristicSpecification.Writable<TValue>.onWrite(action: (TValue)->Unit) {
        characteristicWriteHandlerMap.add(CharacteristicId(uuid), WriteRequestHandler(
            dataConverterFactory.get(valueType),
            dataFactory,
            action
        ))
    }

    /**
     * Encodes value with the converter for valueType and sends it as a change notification; this
     * needs connect to have been called first.
     */
    protected fun <TValue> CharacteristicSpecification.Notifiable<TValue>.notify(value: TValue) {
        val dataWriter = dataFactory.createDataWriter()
        dataConverterFactory.get(valueType).toGattData(dataWriter, value)
        // Addresses the characteristic through this server's serviceId and characteristic instance
        // id 0.
        remoteServerGattAccess.notifyCharacteristicChanged(
            Characteristic.Id(serviceId, uuid, 0),
            dataWriter as BinaryData
        )
    }

    /**
     * Keyed by the owning characteristic's UUID plus the descriptor UUID, so one descriptor UUID
     * can carry separate handlers under different characteristics.
     */
    protected fun <TValue> DescriptorSpecification.Readable<TValue>.onRead(action: () -> TValue) {
        descriptorReadHandlerMap.add(DescriptorId(characteristic.uuid, uuid), ReadRequestHandler(
            dataConverterFactory.get(valueType),
            dataFactory,
            action
        ))
    }

    protected fun <TValue> DescriptorSpecification.Writable<TValue>.onWrite(action: (TValue) -> Unit) {
        descriptorWriteHandlerMap.add(DescriptorId(characteristic.uuid, uuid), WriteRequestHandler(
            dataConverterFactory.get(valueType),
            dataFactory,
            action
        ))
    }

    /**
     * Request entry point: after setup, the lookup throws BluetoothException if no handler was
     * registered. For example, a read for UUID X runs the action passed to onRead on the
     * specification whose uuid is X and returns that action's encoded result.
     */
    fun onCharacteristicRead(characteristicUuid: UUID): BinaryData {
        requireSetup()
        return characteristicReadHandlerMap.get(CharacteristicId(characteristicUuid)).onRead()
    }

    /**
     * The incoming bytes are decoded by the registered handler's converter before its action runs;
     * decoding errors reach the caller unchanged.
     */
    fun onCharacteristicWrite(characteristicUuid: UUID, data: BinaryData) {
        requireSetup()
        characteristicWriteHandlerMap.get(CharacteristicId(characteristicUuid)).onWrite(data)
    }

    fun onDescriptorRead(characteristicUuid: UUID, descriptorUuid: UUID): BinaryData {
        requireSetup()
        return descriptorReadHandlerMap.get(DescriptorId(characteristicUuid, descriptorUuid)).onRead()
    }

    fun onDescriptorWrite(characteristicUuid: UUID, descriptorUuid: UUID, data: BinaryData) {
        requireSetup()
        descriptorWriteHandlerMap.get(DescriptorId(characteristicUuid, descriptorUuid)).onWrite(data)
    }

    private lateinit var remoteServerGattAccess: RemoteServerGattAccess
    /**
     * Built during construction from definition.uuid and the instanceId argument; read only by
     * notify.
     */
    private val serviceId = Service.Id(definition.uuid, instanceId)

    /**
     * Data class keys, so ids holding equal UUIDs match the same map entry.
     */
    private data class CharacteristicId(val uuid: UUID)
    private data class DescriptorId(val characteristicId: UUID, val descriptorId: UUID)

    /**
     * Rejects a second handler for the same id and fails on lookup of an unknown id, in both cases
     * with a BluetoothException whose message names the id.
     */
    private class HandlerMap<TId, THandler> {
        private val map = HashMap<TId, THandler>()

        fun add(id: TId, handler: THandler) {
            if (map.containsKey(id)) {
                throw BluetoothException("Already a handler specified for $id")
            }
            map[id] = handler
        }

        fun get(id: TId): THandler {
            return map[id] ?: throw BluetoothException("No handler defined for $id")
        }
    }

    private val characteristicReadHandlerMap = HandlerMap<CharacteristicId, ReadRequestHandler<*>>()
    private val characteristicWriteHandlerMap = HandlerMap<CharacteristicId, WriteRequestHandler<*>>()
    private val descriptorReadHandlerMap = HandlerMap<DescriptorId, ReadRequestHandler<*>>()
    private val descriptorWriteHandlerMap = HandlerMap<DescriptorId, WriteRequestHandler<*>>()

    /**
     * Calls the action on every read and encodes its result into a fresh writer, so each read
     * reflects the value at request time.
     */
    private class ReadRequestHandler<TValue>(
        private val converter: DataConverter<TValue>,
        private val dataFactory: DataFactory,
        private val onReadAction: () -> TValue
    ) {
        fun onRead(): BinaryData {
            val dataWriter = dataFactory.createDataWriter()
            converter.toGattData(dataWriter, onReadAction())
            // Depends on the writers from dataFactory also implementing BinaryData; otherwise this
            // cast throws ClassCastException.
            return dataWriter as BinaryData
        }
    }

    /**
     * Builds a reader over data.bytes, decodes it with the converter, and passes the decoded value
     * to the action.
     */
    private class WriteRequestHandler<TValue>(
        private val converter: DataConverter<TValue>,
        private val dataFactory: DataFactory,
        private val onWriteAction: (TValue) -> Unit
    ) {
        fun onWrite(data: BinaryData) {
            onWriteAction(converter.toValue(dataFactory.createDataReader(data.bytes)))
        }
    }
}
