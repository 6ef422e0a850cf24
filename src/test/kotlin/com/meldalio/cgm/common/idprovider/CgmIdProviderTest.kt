/*
 * Builds a calibration id from a record id and checks that it keeps the provider's physical sensor
 * id and the full record id. It also checks that the local id is the part after the slash:
 * "calibration/7" gives "7".
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.LocalId
import com.meldalio.cgm.common.entity.cgm.RecordId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import org.junit.Assert.assertEquals
import org.junit.Test

class CgmIdProviderTest {
    @Test
    fun calibrationIdParsesBackToItsSensorAndRecord() {
        val provider = CgmIdProvider(SerialNumber("SN42"), CgmType.CFD)
        val id = provider.getCalibrationIdFor(RecordId("calibration/7"))
        assertEquals(provider.physicalCgmId, id.physicalCgmId)
        assertEquals(LocalId("7"), id.localId)
        assertEquals(RecordId("calibration/7"), id.recordId)
    }
}
