package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue

// Writes a disabled CCCD value to both the notify and the indicate descriptor of ACS Data Out.
internal suspend fun AcsInterceptor.writeAcsDataOutCccds() {
    val value = ClientCharacteristicConfigurationValue(false, false)
    val writer = DataWriter()
    protocolOperations().getConverterForClass(ClientCharacteristicConfigurationValue::class).toGattData(writer, value)
    // Notify is written first; if that write throws, the indicate descriptor is never written.
    acsDataOutNotifyCCCD.write(writer)
    acsDataOutIndicateCCCD.write(writer)
}
