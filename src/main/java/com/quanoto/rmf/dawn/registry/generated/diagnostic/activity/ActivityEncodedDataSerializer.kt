/*
 * Converts Activity values to and from EncodedData under type code 146. It accepts only version 1
 * and hands the actual field encoding to the serializer returned by
 * getActivityV1EncodedDataSerializer().
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public object ActivityEncodedDataSerializer : EncodedDataSerializer<Activity> {
    override val type: KClass<Activity> = Activity::class

    override val code: UShort = 146u

    override val sealedTypes: List<KClass<out Activity>> = emptyList()

    override fun deserialize(data: EncodedData): Activity {
        // Any version other than 1 is rejected before delegation, so the V1 serializer never sees
        // data of another version.
        if (data.version.toUInt() != 1.toUInt()) {
            throw UnknownEncodedTypeVersionException(code, data.version)
        }
        return getActivityV1EncodedDataSerializer().deserialize(data)
    }

    override fun serialize(value: Activity): EncodedData {
        return getActivityV1EncodedDataSerializer().serialize(value)
    }

}
