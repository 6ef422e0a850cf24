/*
 * Maps BleDeviceInformation to and from a structure of six nullable elements in a fixed order. The
 * descriptor names the elements, serialize passes each property with its index, and deserialize
 * reads them with the same indices into constructor arguments in that order. SystemId and PnPId
 * reuse their own V1 serializers, so their layout is set there.
 */
package com.meldalio.dawn.registry.generated.context.device

import com.quanoto.rmf.dawn.registry.generated.context.device.PnPId

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer

import kx.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kx.i_2
import kx.l_2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mx.w1_2

public object BleDeviceInformationV1KSerializer : KSerializer<BleDeviceInformation> {
    /**
     * Built once when the object initializes; the indices 0 to 5 used in serialize and deserialize
     * follow the order of the names added here, from hardwareRevision first to udi last.
     */
    public override val descriptor: SerialDescriptor = run {
        val serialName = "BleDeviceInformationV1"
        // Class descriptor: reject a blank name, collect the optional elements, then build it
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2(serialName).apply {
            a("hardwareRevision", w1_2.b, true)
            a("firmwareRevision", w1_2.b, true)
            a("softwareRevision", w1_2.b, true)
            a("systemId", SystemIdV1KSerializer.descriptor, true)
            a("pnpId", PnPIdV1KSerializer.descriptor, true)
            a("udi", w1_2.b, true)
        }
        i_2(serialName, l_2.b, builder.c.size, emptyList(), builder)
    }

    override fun serialize(encoder: Encoder, value: BleDeviceInformation) {
        encoder.beginStructure(descriptor).apply {
            e(descriptor, 0, w1_2.a, value.hardwareRevision)
            e(descriptor, 1, w1_2.a, value.firmwareRevision)
            e(descriptor, 2, w1_2.a, value.softwareRevision)
            e(descriptor, 3, SystemIdV1KSerializer, value.systemId)
            e(descriptor, 4, PnPIdV1KSerializer, value.pnpId)
            e(descriptor, 5, w1_2.a, value.udi)
            b(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): BleDeviceInformation {
        decoder.beginStructure(descriptor).run {
            // Each field is read at its fixed index through decodeElementIndexStrictly, passing
            // null; fields 3 and 4 go through the SystemId and PnPId V1 serializers.
            val ci0: String? = o(descriptor, decodeElementIndexStrictly(descriptor, 0), w1_2.a, null)
            val ci1: String? = o(descriptor, decodeElementIndexStrictly(descriptor, 1), w1_2.a, null)
            val ci2: String? = o(descriptor, decodeElementIndexStrictly(descriptor, 2), w1_2.a, null)
            val ci3: SystemId? = o(descriptor, decodeElementIndexStrictly(descriptor, 3), SystemIdV1KSerializer, null)
            val ci4: PnPId? = o(descriptor, decodeElementIndexStrictly(descriptor, 4), PnPIdV1KSerializer, null)
            val ci5: String? = o(descriptor, decodeElementIndexStrictly(descriptor, 5), w1_2.a, null)
            // The object is built first, but it is returned only after requireEnd and the closing
            // call finish, so a failure there means no result is returned.
            return BleDeviceInformation(ci0, ci1, ci2, ci3, ci4, ci5).also {
                requireEnd(descriptor)
                b(descriptor)
            }
        }
    }
}
