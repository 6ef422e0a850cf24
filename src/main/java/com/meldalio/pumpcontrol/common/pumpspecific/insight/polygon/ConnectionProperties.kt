/*
 * Describes the connection state kept per pump: Bluetooth address, the two keys, model number,
 * communication id, received nonce and per-service versions. Callers ask it for the next
 * communication id or nonce to send by creation mode, and report received ones through the store
 * methods. Members that persist or derive values declare StorageException, and the communication
 * id methods also declare IllegalStateException. The store and next-to-send methods are the path
 * that keeps sent and received protocol values consistent across connections.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdCreationMode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Nonce
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceCreationMode
import com.meldalio.securestorage.StorageException

interface ConnectionProperties {
    val bluetoothAddress: String
    @set:Throws(StorageException::class)
    var keyDp: UByteArray
    @set:Throws(StorageException::class)
    var keyPd: UByteArray
    var pumpModelNumber: String
    val communicationId: UInt?
    val lastReceivedNonce: Nonce?
    @Throws(IllegalStateException::class, StorageException::class)
    fun getNextCommunicationIdToSend(creationMode: CommunicationIdCreationMode): UInt
    @Throws(StorageException::class)
    fun getNextNonceToSend(creationMode: NonceCreationMode): Nonce
    fun getPumpServiceVersion(serviceId: ServiceId): ServiceVersion?
    @Throws(StorageException::class, IllegalStateException::class)
    fun storeReceivedCommunicationId(communicationId: UInt)
    @Throws(StorageException::class)
    fun storeReceivedNonce(nonce: Nonce)
    fun setPumpServiceVersion(serviceId: ServiceId, serviceVersion: ServiceVersion)
}
