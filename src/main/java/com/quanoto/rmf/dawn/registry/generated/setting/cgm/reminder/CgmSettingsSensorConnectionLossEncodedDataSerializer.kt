/*
 * Chooses how CgmSettingsSensorConnectionLoss is read and written by stored version. deserialize
 * sends version 1 to the V1 serializer and throws UnknownEncodedTypeVersionException for any other
 * version. serialize always writes through the V1 serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.reminder

import app.serialization.ButtonClickLambda
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object CgmSettingsSensorConnectionLossEncodedDataSerializer :
    ButtonClickLambda<CgmSettingsSensorConnectionLoss> {

    override val  type = CgmSettingsSensorConnectionLoss::class
    override val  code: Short = 683

    override fun getSealedTypes(): List<KClass<*>> = emptyList()

    override fun deserialize(data: EncodedData): CgmSettingsSensorConnectionLoss {
        // Masking with 0xff reads the version as unsigned, so a stored -1 becomes 255 and ends up
        // at the exception branch.
        val v = (data.version.toInt() and 0xff)
        return when(v) {
            1 -> CgmSettingsSensorConnectionLossV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: CgmSettingsSensorConnectionLoss): EncodedData {
        return CgmSettingsSensorConnectionLossV1EncodedDataSerializer.serialize(value)
    }
}
