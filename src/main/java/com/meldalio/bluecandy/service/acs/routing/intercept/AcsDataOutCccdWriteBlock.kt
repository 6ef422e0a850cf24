package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

// Writes a disabled CCCD value to both the notify and the indicate CCCD of ACS Data Out,
// bounded by a timeout.
internal class AcsDataOutCccdWriteBlock(
    private val interceptor: AcsInterceptor,
) {
    suspend operator fun CoroutineScope.invoke() {
        // 32000 ms covers encoding and both writes together; exceeding it throws
        // TimeoutCancellationException and skips any write not yet done.
        withTimeout(32000L) {
            val value = ClientCharacteristicConfigurationValue(false, false)
            val writer = DataWriter()
            interceptor.protocolOperations()
                .getConverterForClass(ClientCharacteristicConfigurationValue::class)
                .toGattData(writer, value)
            // Both CCCDs are written from the same writer, encoded once.
            interceptor.acsDataOutNotifyCCCD.write(writer)
            interceptor.acsDataOutIndicateCCCD.write(writer)
        }
    }
}
