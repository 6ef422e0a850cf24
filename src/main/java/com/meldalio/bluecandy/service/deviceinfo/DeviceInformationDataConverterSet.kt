/*
 * Registers the data converters for SystemId and PnPId when the set is created, pairing each class
 * with the converter used to turn its characteristic bytes into values.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPIdDataConverter
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemIdDataConverter

class DeviceInformationDataConverterSet: DataConverterSet() {
    override fun onCreate() {
        add(SystemId::class, SystemIdDataConverter())
        add(PnPId::class, PnPIdDataConverter())
    }
}
