/*
 * Converts BleDeviceInformation to and from a kotlinx.serialization structure with six optional
 * elements, indexed 0 to 5 in constructor order. serialize writes every element at a fixed index,
 * and deserialize reads them back in the same order. The descriptor, both methods and the index
 * numbers must therefore change together. systemId and pnpId go through their own V1 serializers,
 * whose descriptors are embedded here.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

import com.meldalio.dawn.registry.generated.context.device.BleDeviceInformation
import com.meldalio.dawn.registry.generated.context.device.PnPIdV1KSerializer
import com.meldalio.dawn.registry.generated.context.device.SystemId
import com.meldalio.dawn.registry.generated.context.device.SystemIdV1KSerializer


import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BleDeviceInformationV1KSerializer : KSerializer<BleDeviceInformation> {
    /**
     * Element order here defines indexes 0 to 5, which both methods hard-code; inserting an
     * element in the middle shifts every later index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BleDeviceInformationV1") {
        element("hardwareRevision", String.serializer().descriptor, isOptional = true)
        element("firmwareRevision", String.serializer().descriptor, isOptional = true)
        element("softwareRevision", String.serializer().descriptor, isOptional = true)
        element("systemId", SystemIdV1KSerializer.descriptor, isOptional = true)
        element("pnpId", PnPIdV1KSerializer.descriptor, isOptional = true)
        element("udi", String.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BleDeviceInformation {
        // Fields are read in descriptor order, and each read states the index it expects through
        // decodeElementIndexStrictly.
        val decodingStream: CompositeDecoder = decoder.beginStructure(descriptor)

        // The last argument is the previous value, null because nothing has been decoded yet; a
        // decoded null stays null in the built object.
        val hardwareRevision: String? = decodingStream.decodeNullableSerializableElement(
            descriptor,
            decodingStream.decodeElementIndexStrictly(descriptor, 0),
            String.serializer(),
            null
        )
        val firmwareRevision: String? = decodingStream.decodeNullableSerializableElement(
            descriptor,
            decodingStream.decodeElementIndexStrictly(descriptor, 1),
            String.serializer(),
            null
        )
        val softwareRevision: String? = decodingStream.decodeNullableSerializableElement(
            descriptor,
            decodingStream.decodeElementIndexStrictly(descriptor, 2),
            String.serializer(),
            null
        )
        // Index 3 must use SystemIdV1KSerializer, the same serializer serialize writes with, or
        // nested data is read with the wrong layout.
        val systemId: SystemId? = decodingStream.decodeNullableSerializableElement(
            descriptor,
            decodingStream.decodeElementIndexStrictly(descriptor, 3),
            SystemIdV1KSerializer,
            null
        )
        val pnpId: PnPId? = decodingStream.decodeNullableSerializableElement(
            descriptor,
            decodingStream.decodeElementIndexStrictly(descriptor, 4),
            PnPIdV1KSerializer,
            null
        )
        val udi: String? = decodingStream.decodeNullableSerializableElement(
            descriptor,
            decodingStream.decodeElementIndexStrictly(descriptor, 5),
            String.serializer(),
            null
        )

        // Built before the end check, so a value exists only if all six reads succeeded; a throw
        // from requireEnd still discards it.
        val bleDeviceInformation = BleDeviceInformation(
            hardwareRevision = hardwareRevision,
            firmwareRevision = firmwareRevision,
            softwareRevision = softwareRevision,
            systemId = systemId,
            pnpId = pnpId,
            udi = udi
        )

        // Called while the structure is still open, before endStructure closes it.
        decodingStream.requireEnd(descriptor)
        decodingStream.endStructure(descriptor)

        return bleDeviceInformation
    }

    /**
     * Every element is written through encodeNullableSerializableElement, so a null field is still
     * passed to the encoder at its own index rather than being skipped here.
     */
    override fun serialize(encoder: Encoder, value: BleDeviceInformation) {
        val encodingStream: CompositeEncoder = encoder.beginStructure(descriptor)

        val hardwareRevision: String? = value.hardwareRevision
        encodingStream.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            hardwareRevision
        )
        val firmwareRevision: String? = value.firmwareRevision
        encodingStream.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            firmwareRevision
        )
        val softwareRevision: String? = value.softwareRevision
        encodingStream.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            softwareRevision
        )
        val systemId: SystemId? = value.systemId
        encodingStream.encodeNullableSerializableElement(
            descriptor,
            3,
            SystemIdV1KSerializer,
            systemId
        )
        val pnpId: PnPId? = value.pnpId
        // Index 4 pairs with PnPIdV1KSerializer, matching the read in deserialize.
        encodingStream.encodeNullableSerializableElement(descriptor, 4, PnPIdV1KSerializer, pnpId)
        val udi: String? = value.udi
        encodingStream.encodeNullableSerializableElement(descriptor, 5, String.serializer(), udi)

        // Closes the structure opened by beginStructure; it must come after all six elements are
        // written.
        encodingStream.endStructure(descriptor)
    }

}
