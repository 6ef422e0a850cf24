/*
 * Defines the calls through which GATT characteristic and descriptor reads, writes and
 * observations pass, and chooses the implementation for a connection. The companion's create
 * checks the discovered services once. If any has the Authorization Control Service UUID, traffic
 * goes through AcsInterceptor, which receives the raw GATT access and the exchange, protocol and
 * op-code factories. Otherwise it uses PassthroughInterceptor.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.service.acs.AuthorizationControlService
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchange
import com.meldalio.bluecandy.api.gatt.specification.OpCodeExtractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@InternalBluecandyApi
interface Interceptor {
    suspend fun onCharacteristicWrite(
        characteristic: Characteristic,
        data: DataWriter,
        timeout: Long,
    )

    suspend fun onCharacteristicRead(
        characteristic: Characteristic,
        timeout: Long,
    ): DataReader

    fun onCharacteristicObserved(
        characteristic: Characteristic,
    ): Flow<DataReader>

    /**
     * Each emission pairs the id of the characteristic that changed with its data, so one flow can
     * cover several characteristics of the service.
     */
    fun onServiceObserveChanges(
        service: Service,
        characteristicsToObserve: Set<Characteristic>,
    ): Flow<Pair<Characteristic.Id, DataReader>>

    suspend fun onDescriptorRead(
        descriptor: Descriptor,
    ): DataReader

    suspend fun onDescriptorWrite(
        descriptor: Descriptor,
        data: DataWriter,
    )

    companion object Companion {
        fun create(
            gattAccess: GattAccess,
            getAlsDataExchange: suspend () -> AlsDataExchange,
            protocolOperations: () -> ProtocolOperations,
            getOpCodeExtractor: (Characteristic.Id) -> OpCodeExtractor,
            scope: CoroutineScope,
        ): Interceptor {
            // The choice depends only on the services present when create runs. A list without
            // that UUID, including an empty one, yields the passthrough.
            return if (gattAccess.services.any { it.id.uuid == AuthorizationControlService.uuid }) {
                AcsInterceptor(
                    rawGatt = gattAccess,
                    getEncryption = getAlsDataExchange,
                    protocolOperations = protocolOperations,
                    getOpCodeExtractor = getOpCodeExtractor,
                    scope = scope,
                )
            } else {
                PassthroughInterceptor()
            }
        }
    }
}
