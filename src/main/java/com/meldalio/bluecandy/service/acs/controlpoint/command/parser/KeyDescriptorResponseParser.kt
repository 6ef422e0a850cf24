/*
 * Reads and writes a key descriptor response, which is a run of back-to-back records, each made of
 * a type id, a key id, a one-byte body length and a body of that length. read loops to the end of
 * the input. For each record it checks the key id and then hands the body to parseKeyExchange or
 * parseAlgorithm according to the type id. Each of those reads its fields through a reader built
 * from the length byte and then requires that reader to be fully used. write does the same in
 * reverse, building each body in a scratch writer first so its length can be written ahead of it.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.isNotAtEnd
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.OobMethod
import com.meldalio.bluecandy.service.acs.controlpoint.key.EllipticCurve
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDerivationFunction
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyParsingException
import com.meldalio.bluecandy.service.acs.controlpoint.key.MessageType
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceFixedValue
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceType
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKeyFormat
import com.meldalio.bluecandy.service.acs.controlpoint.key.TypeId
import com.meldalio.bluecandy.service.acs.controlpoint.key.hasNonce
import com.meldalio.bluecandy.service.acs.controlpoint.key.readKeyTypeId
import com.meldalio.bluecandy.service.acs.controlpoint.key.write
import com.meldalio.binarydata.littleEndian

internal class KeyDescriptorResponseParser : Parser<Response.KeyDescriptorResponse> {
    /**
     * Reads an AES body in this order: referenced key id, message type, MAC size and then, only
     * when typeId.hasNonce holds, nonce type, variable size, fixed size and the fixed bytes. When
     * hasNonce is false both sizes stay 0, so no fixed bytes are read and the nonce value is built
     * from an empty array.
     */
    private fun parseAlgorithm(
        reader: DataReaderLittleEndian,
        typeId: TypeId,
        keyId: KeyId
    ): KeyDescriptor {
        val length = reader.readUInt8()
        // All body fields below come from algorithmReader, so the assertIsAtEnd check further down
        // measures them against this length byte.
        val algorithmReader = reader.littleEndian(length.toInt())

        val referencedKeyId = algorithmReader.readKeyId()
        // The referenced id must not be 0 or 0xFFFF and must differ from this record's own key id,
        // otherwise KeyParsingException is thrown.
        validateReferencedKeyId(keyId, referencedKeyId)

        val messageType = algorithmReader.readUInt8().let {
            // single throws if no MessageType value matches the byte, so an unknown code aborts
            // the whole parse with that exception rather than with KeyParsingException.
            MessageType.values().single { type -> type.value == it }
        }
        val macSize = algorithmReader.readUInt8()
        val nonceType = if (typeId.hasNonce) {
            algorithmReader.readUInt8().let {
                NonceType.values().single { type -> type.value == it }
            }
        } else {
            null
        }

        val nonceVariableSize: UByte = if (typeId.hasNonce) {
            algorithmReader.readUInt8()
        } else {
            0u
        }

        val nonceFixedSize: UByte = if (typeId.hasNonce) {
            algorithmReader.readUInt8()
        } else {
            0u
        }

        // Bytes arrive in reader order; the fixed value is kept big endian
        val fixedValueBytes = algorithmReader.readUBytes(nonceFixedSize.toInt())
        // The array is reversed, so wire bytes 01 02 03 are stored as 03 02 01; writeAlgorithm
        // reverses them again on the way out.
        val nonceValue = NonceFixedValue(fixedValueBytes.reversedArray())

        // Only the five AES type ids are handled here. The nonceType!! calls assume hasNonce is
        // true for CCM, EAX, GCM and GMAC; if it were false, nonceType would be null and the call
        // would throw.
        val result = when (typeId) {
            TypeId.AES_128_CMAC -> {
                KeyDescriptor.AES.AES128CMAC(
                    keyId,
                    referencedKeyId,
                    messageType,
                    macSize
                )
            }
            TypeId.AES_128_CCM -> {
                KeyDescriptor.AES.AES128CCM(
                    keyId,
                    referencedKeyId,
                    messageType,
                    macSize,
                    nonceType!!,
                    nonceVariableSize,
                    nonceValue
                )
            }
            TypeId.AES_128_EAX -> {
                KeyDescriptor.AES.AES128EAX(
                    keyId,
                    referencedKeyId,
                    messageType,
                    macSize,
                    nonceType!!,
                    nonceVariableSize,
                    nonceValue
                )
            }
            TypeId.AES_128_GCM -> {
                KeyDescriptor.AES.AES128GCM(
                    keyId,
                    referencedKeyId,
                    messageType,
                    macSize,
                    nonceType!!,
                    nonceVariableSize,
                    nonceValue
                )
            }
            TypeId.AES_128_GMAC -> {
                KeyDescriptor.AES.AES128GMAC(
                    keyId,
                    referencedKeyId,
                    messageType,
                    macSize,
                    nonceType!!,
                    nonceVariableSize,
                    nonceValue
                )
            }
            else -> throw KeyParsingException("Undefined type id $typeId for algorithm.")
        }
        // This must run after every field has been read. It rejects a body with trailing bytes
        // that the type's layout does not define.
        algorithmReader.assertIsAtEnd()

        // Runs only for descriptors that carry a nonce, once the variable and fixed sizes are
        // stored in the object.
        if (result is KeyDescriptor.AES.WithNonce) { result.validateNonceSizes() }

        return result
    }

    /**
     * Reads a key exchange body whose layout depends on the type: OOB has five one-byte enums,
     * ECDH has the same four without the OOB method, and KDF has a referenced key id followed by a
     * KDF byte.
     */
    private fun parseKeyExchange(
        reader: DataReaderLittleEndian,
        typeId: TypeId,
        keyId: KeyId
    ): KeyDescriptor {
        val length = reader.readUInt8()
        val algorithmReader = reader.littleEndian(length.toInt())

        val result = when (typeId) {
            TypeId.OOB_KEY_EXCHANGE -> {
                // Field order must match the OOB branch in write: method, server format, client
                // format, curve, KDF.
                val oopMethod = algorithmReader.readUInt8().let {
                    OobMethod.values().single { type -> type.value == it }
                }
                val serverPublicKeyFormat = algorithmReader.readUInt8().let {
                    PublicKeyFormat.values().single { type -> type.value == it }
                }
                val clientPublicKeyFormat = algorithmReader.readUInt8().let {
                    PublicKeyFormat.values().single { type -> type.value == it }
                }
                val ellipticCurve = algorithmReader.readUInt8().let {
                    EllipticCurve.values().single { type -> type.value == it }
                }
                val keyDerivationFunction = algorithmReader.readUInt8().let {
                    KeyDerivationFunction.values().single { type -> type.value == it }
                }
                KeyDescriptor.OOBKeyExchange(
                    keyId,
                    oopMethod,
                    serverPublicKeyFormat,
                    clientPublicKeyFormat,
                    ellipticCurve,
                    keyDerivationFunction
                )
            }
            TypeId.ECDH_KEY_EXCHANGE -> {
                val serverPublicKeyFormat = algorithmReader.readUInt8().let {
                    PublicKeyFormat.values().single { type -> type.value == it }
                }
                val clientPublicKeyFormat = algorithmReader.readUInt8().let {
                    PublicKeyFormat.values().single { type -> type.value == it }
                }
                val ellipticCurve = algorithmReader.readUInt8().let {
                    EllipticCurve.values().single { type -> type.value == it }
                }
                val keyDerivationFunction = algorithmReader.readUInt8().let {
                    KeyDerivationFunction.values().single { type -> type.value == it }
                }
                KeyDescriptor.ECDHKeyExchange(
                    keyId,
                    serverPublicKeyFormat,
                    clientPublicKeyFormat,
                    ellipticCurve,
                    keyDerivationFunction
                )
            }
            TypeId.KDF_KEY_EXCHANGE -> {
                // Only the KDF exchange refers to another key, so only this branch applies the
                // referenced key id rule.
                val referencedKeyId = algorithmReader.readKeyId()
                validateReferencedKeyId(keyId, referencedKeyId)
                val keyDerivationFunction = algorithmReader.readUInt8().let {
                    KeyDerivationFunction.values().single { type -> type.value == it }
                }
                KeyDescriptor.KDFKeyExchange(
                    keyId,
                    referencedKeyId,
                    keyDerivationFunction
                )
            }
            else -> throw KeyParsingException("Undefined type id $typeId for key exchange.")
        }
        // As in parseAlgorithm, leftover body bytes beyond the type's fields cause a failure here.
        algorithmReader.assertIsAtEnd()

        return result
    }

    /**
     * Applied to each record's own key id in read and, through validateReferencedKeyId, to every
     * referenced key id.
     */
    private fun validateKeyId(keyId: KeyId) {
        // Rejects the reserved 16-bit values 0x0000 and 0xFFFF.
        if (keyId.value == 0.toUShort() || keyId.value == 0xFFFF.toUShort()) {
            throw KeyParsingException("The Key ID values of 0 and 0xFFFF are reserved values")
        }
    }

    /**
     * For example, key 0x0005 referencing 0x0005 fails the equality check, while referencing
     * 0xFFFF fails earlier in validateKeyId.
     */
    private fun validateReferencedKeyId(keyId: KeyId, referencedKeyId: KeyId) {
        validateKeyId(referencedKeyId)
        if (keyId == referencedKeyId) {
            throw KeyParsingException("The referenced key ID cannot be equal to the own key id")
        }
    }

    /**
     * Mirrors parseAlgorithm but writes no length byte; write adds that byte from the scratch
     * writer. The nonce fields are chosen by the WithNonce subtype rather than by TypeId.hasNonce,
     * so the two must agree for a written record to read back.
     */
    private fun writeAlgorithm(byteWriter: DataWriterLittleEndian, keyDescriptor: KeyDescriptor.AES) {
        byteWriter.write(keyDescriptor.referencedKeyId)
        byteWriter.writeUInt8(keyDescriptor.messageType.value)
        byteWriter.writeUInt8(keyDescriptor.macSize)

        if (keyDescriptor is KeyDescriptor.AES.WithNonce) {
            byteWriter.writeUInt8(keyDescriptor.nonceType.value)
            byteWriter.writeUInt8(keyDescriptor.nonceVariableSize)
            // The fixed-size byte is taken from the stored array itself, so it always matches the
            // number of bytes written after it.
            byteWriter.writeUInt8(keyDescriptor.nonceFixedValue.nonceBigEndian.size.safeToUInt8())
            // Written in reverse of the stored big-endian order
            byteWriter.writeUBytes(keyDescriptor.nonceFixedValue.nonceBigEndian.reversedArray())
        }
    }

    /**
     * Empty input returns an empty list. Each loop pass reads one whole record: its header here,
     * then its body in the parse method.
     */
    override fun read(dataReader: DataReaderLittleEndian): Response.KeyDescriptorResponse {
        val keyDescriptorList = mutableListOf<KeyDescriptor>()

        while (dataReader.isNotAtEnd()) {
            val typeId = dataReader.readKeyTypeId()
            val keyId = dataReader.readKeyId()
            validateKeyId(keyId)

            // The group a type id belongs to decides which body layout is read. Both groups get
            // the key id that has already been checked.
            when (typeId) {
                TypeId.OOB_KEY_EXCHANGE,
                TypeId.ECDH_KEY_EXCHANGE,
                TypeId.KDF_KEY_EXCHANGE -> {
                    val keyExchange = parseKeyExchange(dataReader, typeId, keyId)
                    keyDescriptorList.add(keyExchange)
                }
                TypeId.AES_128_CMAC,
                TypeId.AES_128_CCM,
                TypeId.AES_128_EAX,
                TypeId.AES_128_GCM,
                TypeId.AES_128_GMAC -> {
                    val keyExchange = parseAlgorithm(dataReader, typeId, keyId)
                    keyDescriptorList.add(keyExchange)
                }
            }

        }
        return Response.KeyDescriptorResponse(keyDescriptorList)
    }

    @Suppress("LongMethod")
    override fun write(dataWriter: DataWriterLittleEndian, command: Response.KeyDescriptorResponse) {
        // Records are written in list order, so read returns them in the same order.
        command.keyDescriptor.forEach { keyDescriptor ->
            val byteWriter = DataWriterLittleEndian()
            // The concrete descriptor subtype both fills the body and selects the type id written
            // in the header.
            val typeId = when (keyDescriptor) {
                is KeyDescriptor.ECDHKeyExchange -> {
                    byteWriter.writeUInt8(keyDescriptor.serverPublicKeyFormat.value)
                    byteWriter.writeUInt8(keyDescriptor.clientPublicKeyFormat.value)
                    byteWriter.writeUInt8(keyDescriptor.ellipticCurve.value)
                    byteWriter.writeUInt8(keyDescriptor.keyDerivationFunction.value)
                    TypeId.ECDH_KEY_EXCHANGE
                }
                is KeyDescriptor.KDFKeyExchange -> {
                    byteWriter.write(keyDescriptor.referencedKeyId)
                    byteWriter.writeUInt8(keyDescriptor.keyDerivationFunction.value)
                    TypeId.KDF_KEY_EXCHANGE
                }
                is KeyDescriptor.OOBKeyExchange -> {
                    byteWriter.writeUInt8(keyDescriptor.oobMethod.value)
                    byteWriter.writeUInt8(keyDescriptor.serverPublicKeyFormat.value)
                    byteWriter.writeUInt8(keyDescriptor.clientPublicKeyFormat.value)
                    byteWriter.writeUInt8(keyDescriptor.ellipticCurve.value)
                    byteWriter.writeUInt8(keyDescriptor.keyDerivationFunction.value)
                    TypeId.OOB_KEY_EXCHANGE
                }
                is KeyDescriptor.AES.AES128CMAC -> {
                    writeAlgorithm(byteWriter, keyDescriptor)
                    TypeId.AES_128_CMAC
                }
                is KeyDescriptor.AES.AES128CCM -> {
                    writeAlgorithm(byteWriter, keyDescriptor)
                    TypeId.AES_128_CCM
                }
                is KeyDescriptor.AES.AES128EAX -> {
                    writeAlgorithm(byteWriter, keyDescriptor)
                    TypeId.AES_128_EAX
                }
                is KeyDescriptor.AES.AES128GCM -> {
                    writeAlgorithm(byteWriter, keyDescriptor)
                    TypeId.AES_128_GCM
                }
                is KeyDescriptor.AES.AES128GMAC -> {
                    writeAlgorithm(byteWriter, keyDescriptor)
                    TypeId.AES_128_GMAC
                }
            }

            // Header order must stay type id, key id, length, because read consumes them in that
            // order.
            dataWriter.write(typeId)
            dataWriter.write(keyDescriptor.keyId)
            // The length counts only the body, not the header. For example, an ECDH body of four
            // enum bytes produces a length byte of 4.
            dataWriter.writeUInt8(byteWriter.length.safeToUInt8())
            dataWriter.writeUBytes(byteWriter.uBytes)
        }
    }
}
