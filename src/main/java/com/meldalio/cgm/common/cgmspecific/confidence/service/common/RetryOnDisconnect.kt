/*
 * Makes a flow re-collect its upstream whenever it fails with a BluetoothException or
 * CommunicationException, with no attempt limit or delay; any other error still ends the flow.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.cgm.common.entity.connection.CommunicationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

fun <T> Flow<T>.retryOnDisconnect(): Flow<T> = retryWhen { cause, attempt ->
    cause is BluetoothException || cause is CommunicationException
}
