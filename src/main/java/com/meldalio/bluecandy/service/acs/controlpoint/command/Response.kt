/*
 * Models the responses that come back over the control point as immutable data classes nested
 * under Response, each pairing its decoded fields with a fixed one-byte op code and a
 * single-element op-code requirement set. Every nested class's companion object is itself a Parser
 * for that class, delegating to a dedicated parser instance, so callers holding raw response data
 * can parse through the class name and get back a typed value. The op code exists twice per class:
 * as a compile-time constant on the companion, usable for dispatch before any instance exists, and
 * as the instance property that Command requires. No class holds mutable state.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command

import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.CertificateNonce
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.ACSFeatureResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.AttMtuResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.CurrentKeyListResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GenericResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetCertificateNonceResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.InformationSecurityConfigurationDescriptorResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyDescriptorResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeECDHConfirmationCodeResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeECDHConfirmationRandomNumberResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeECDHResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeKDFResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyUriResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.ResourceHandleToUUIDMapResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.RestrictionMapDescriptorResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.RestrictionMapIdListResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponseParser
import com.meldalio.bluecandy.service.acs.controlpoint.feature.AcsFeature
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeKdf
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKey
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.ResourceHandleToUUIDMapRecord
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapIdListEntry
import java.util.UUID

interface Response : Command {

    /**
     * Redeclared abstract so every nested class must supply it; each returns its companion's
     * OP_CODE, and no two classes in this file share a value, so an op code selects exactly one
     * response type.
     */
    override val opCode: UByte
    override val opCodeRequirements: Set<OpCodeRequirement>

    /**
     * Its own opCode is always 0x00; the op code of the command it refers to is carried separately
     * in requestOpCode, so matching code must read that field rather than opCode.
     */
    data class GenericResponse(
        val requestOpCode: UByte,
        val responseCode: ResponseCode
    ) : Response {
        // Taken from the companion constant, so the instance value and the class-level OP_CODE
        // cannot drift apart; as a body property rather than a constructor parameter, it is left
        // out of the data class's equals, hashCode, copy and toString, which the other classes
        // below share.
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.M)

        // The delegate expression is evaluated once, when the companion is first initialized, so a
        // single parser instance serves every parse through this class; each class below repeats
        // the pattern with its own parser.
        companion object : Parser<GenericResponse> by GenericResponseParser() {
            const val OP_CODE: UByte = 0x00u
        }
    }

    data class ResourceHandleToUUIDMapResponse(
        val resourceHandleToUUIDMapRecords: List<ResourceHandleToUUIDMapRecord>
    ) : Response {
        override val opCode: UByte = OP_CODE
        /**
         * C3 is also the requirement of
         * ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse; the records are
         * kept in the order of the list passed in.
         */
        override val opCodeRequirements = setOf(OpCodeRequirement.C3)

        companion object : Parser<ResourceHandleToUUIDMapResponse> by ResourceHandleToUUIDMapResponseParser() {
            const val OP_CODE: UByte = 0x08u
        }
    }

    data class ACSFeatureResponse(
        val acsFeature: AcsFeature
    ) : Response {
        override val opCode: UByte = OP_CODE
        /**
         * Shares requirement M with GenericResponse, GetCertificateNonceResponse and
         * AttMtuResponse.
         */
        override val opCodeRequirements = setOf(OpCodeRequirement.M)

        companion object : Parser<ACSFeatureResponse> by ACSFeatureResponseParser() {
            const val OP_CODE: UByte = 0x1Au
        }
    }

    /**
     * Equality compares both UUIDs, so two responses naming the same characteristic under
     * different services are unequal.
     */
    data class ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse(
        val serviceUUID: UUID,
        val characteristicUUID: UUID
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C3)

        companion object :
            Parser<ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse> by
            ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponseParser() {
            const val OP_CODE: UByte = 0x0Au
        }
    }

    data class RestrictionMapDescriptorResponse(
        val restrictionMapDescriptor: RestrictionMapDescriptor
    ) : Response {
        override val opCode: UByte = OP_CODE
        /**
         * C1 groups this class with RestrictionMapIdListResponse and
         * InformationSecurityConfigurationDescriptorResponse.
         */
        override val opCodeRequirements = setOf(OpCodeRequirement.C1)

        companion object : Parser<RestrictionMapDescriptorResponse> by RestrictionMapDescriptorResponseParser() {
            const val OP_CODE: UByte = 0x03u
        }
    }

    data class RestrictionMapIdListResponse(
        val restrictionMapIdListEntries: List<RestrictionMapIdListEntry>
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C1)

        companion object : Parser<RestrictionMapIdListResponse> by RestrictionMapIdListResponseParser() {
            const val OP_CODE: UByte = 0x05u
        }
    }

    data class InformationSecurityConfigurationDescriptorResponse(
        val informationSecurityConfigurationDescriptor: InformationSecurityConfigurationDescriptor
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C1)

        companion object : Parser<InformationSecurityConfigurationDescriptorResponse> by
        InformationSecurityConfigurationDescriptorResponseParser() {
            const val OP_CODE: UByte = 0x0Cu
        }
    }

    /**
     * Although the field name is singular it holds a List of KeyDescriptor; C4 is shared with
     * CurrentKeyListResponse.
     */
    data class KeyDescriptorResponse(
        val keyDescriptor: List<KeyDescriptor>
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C4)

        companion object : Parser<KeyDescriptorResponse> by KeyDescriptorResponseParser() {
            const val OP_CODE: UByte = 0x0Eu
        }
    }

    /**
     * Only key identifiers are carried here; descriptors for those keys come back as
     * KeyDescriptorResponse.
     */
    data class CurrentKeyListResponse(
        val keyIds: List<KeyId>
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C4)

        companion object : Parser<CurrentKeyListResponse> by CurrentKeyListResponseParser() {
            const val OP_CODE: UByte = 0x10u
        }
    }

    /**
     * Pairs a KeyId with a KeyExchangeResponseCode rather than the generic ResponseCode; C5 is
     * shared with KeyExchangeKDFResponse.
     */
    data class KeyExchangeResponse(
        val keyId: KeyId,
        val responseCode: KeyExchangeResponseCode
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C5)

        companion object : Parser<KeyExchangeResponse> by KeyExchangeResponseParser() {
            const val OP_CODE: UByte = 0x12u
        }
    }

    /**
     * The URI is kept as a plain String together with the KeyId it belongs to; no parsing into a
     * URI type happens in this class.
     */
    data class KeyUriResponse(
        val keyId: KeyId,
        val keyUri: String
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C9)

        companion object : Parser<KeyUriResponse> by KeyUriResponseParser() {
            const val OP_CODE: UByte = 0x18u
        }
    }

    /**
     * This class and the two that follow all require C10 and each carry a keyId next to a
     * server-side value, so results of the three steps can be matched by key.
     */
    data class KeyExchangeECDHResponse(
        val keyId: KeyId,
        val serverPublicKey: PublicKey
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C10)

        companion object : Parser<KeyExchangeECDHResponse> by KeyExchangeECDHResponseParser() {
            const val OP_CODE: UByte = 0x1Cu
        }
    }

    /**
     * Holds the server's ConfirmationCode; its op code 0x1E falls between those of
     * KeyExchangeECDHResponse (0x1C) and the random-number response (0x20).
     */
    data class KeyExchangeECDHConfirmationCodeResponse(
        val keyId: KeyId,
        val serverConfirmationCode: ConfirmationCode
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C10)

        companion object : Parser<KeyExchangeECDHConfirmationCodeResponse> by KeyExchangeECDHConfirmationCodeResponseParser() {
            const val OP_CODE: UByte = 0x1Eu
        }
    }

    /**
     * Holds the server's ConfirmationRandomNumber for the key named by keyId.
     */
    data class KeyExchangeECDHConfirmationRandomNumberResponse(
        val keyId: KeyId,
        val serverConfirmationRandomNumber: ConfirmationRandomNumber
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C10)

        companion object : Parser<KeyExchangeECDHConfirmationRandomNumberResponse> by
        KeyExchangeECDHConfirmationRandomNumberResponseParser() {
            const val OP_CODE: UByte = 0x20u
        }
    }

    /**
     * Unlike KeyExchangeResponse it carries no KeyId field; everything it returns is held inside
     * the single KeyExchangeKdf value.
     */
    data class KeyExchangeKDFResponse(
        val keyExchangeKdf: KeyExchangeKdf
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.C5)

        companion object : Parser<KeyExchangeKDFResponse> by KeyExchangeKDFResponseParser() {
            const val OP_CODE: UByte = 0x22u
        }
    }

    /**
     * Its op code 0xE1 and AttMtuResponse's 0xDE lie well above the 0x00 to 0x22 range used by
     * every other response here.
     */
    data class GetCertificateNonceResponse(
        val certificateNonce: CertificateNonce
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.M)

        companion object : Parser<GetCertificateNonceResponse> by GetCertificateNonceResponseParser() {
            const val OP_CODE: UByte = 0xE1u
        }
    }

    /**
     * Wraps a single AttMtuSize; requirement M is shared with GenericResponse, ACSFeatureResponse
     * and GetCertificateNonceResponse.
     */
    data class AttMtuResponse(
        val attMtuSize: AttMtuSize
    ) : Response {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements = setOf(OpCodeRequirement.M)

        companion object : Parser<AttMtuResponse> by AttMtuResponseParser() {
            const val OP_CODE: UByte = 0xDEu
        }
    }
}
