/*
 * Defines every control point request as a sealed hierarchy. Each request pairs a one-byte opcode
 * and a set of opcode requirements with the response type it expects, given through the type
 * parameter. Requests without operands are data objects that are themselves parsers, built on
 * EmptyParser with a lambda that returns the singleton. Requests with operands are data classes
 * whose companion object is a parser delegating to a dedicated parser class, and which also holds
 * the OP_CODE constant. The opCode property of every member reads that same constant, so the value
 * reached through the type name and through an instance cannot differ.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ACSFeatureResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.AttMtuResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.CurrentKeyListResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.GenericResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.GetCertificateNonceResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.InformationSecurityConfigurationDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHConfirmationCodeResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeKDFResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyUriResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ResourceHandleToUUIDMapResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.RestrictionMapDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.RestrictionMapIdListResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.ActivateRestrictionMapParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetInformationSecurityConfigurationDescriptorParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetKeyDescriptorParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetKeyUriParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetRestrictionMapDescriptorParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.InvalidateKeyParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeECDHConfirmationCodeParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeECDHConfirmationRandomNumberParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeECDHParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.KeyExchangeKDFParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.SetACClientNonceFixedParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.SetSecurityControlsSwitchParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.StartKeyExchangeParser
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.EmptyParser
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationAction
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationMethod
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceFixedValue
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKey
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId

/**
 * Sealed, so every request type is declared in this module, and a when over Request can be
 * exhaustive without an else branch. T binds each request to its reply at compile time: for
 * example GetAttMtu is a Request<AttMtuResponse>, while Abort and the other commands with no
 * dedicated reply share GenericResponse.
 */
public sealed interface Request<T : Response> : Command {
    /**
     * Operand-free requests follow this shape: a data object that implements Parser of itself by
     * delegating to EmptyParser, given a lambda that returns this same object, so the one type
     * name is both the request value and a parser.
     */
    public data object Abort : Request<GenericResponse>,
        Parser<Abort> by EmptyParser({ Abort }) {
        // const val makes the opcode a compile-time constant, usable in when branches and
        // annotations; the override on the next line exposes the same value through the inherited
        // property.
        public const val OP_CODE: UByte = 0x15u
        override val opCode: UByte = OP_CODE
        // Requirements are held as a set so that a request can carry several; InvalidateKey
        // carries two and every other request carries one.
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C7)
    }

    /**
     * GetACSFeature and GetCertificateNonce are the only requests here with requirement M; all
     * others carry C-numbered requirements.
     */
    public data object GetACSFeature : Request<ACSFeatureResponse>,
        Parser<GetACSFeature> by EmptyParser({ GetACSFeature }) {
        public const val OP_CODE: UByte = 0x19u
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.M)
    }

    public data object GetAllActiveDescriptors : Request<GenericResponse>,
        Parser<GetAllActiveDescriptors> by EmptyParser({ GetAllActiveDescriptors }) {
        public const val OP_CODE: UByte = 0x01u
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C1)
    }

    /**
     * GetAttMtu, InitiatePairing and GetCertificateNonce use 0xDD, 0xDF and 0xE0, outside the 0x01
     * to 0x23 block that the other requests occupy; no two requests here share an opcode value.
     */
    public data object GetAttMtu : Request<AttMtuResponse>,
        Parser<GetAttMtu> by EmptyParser({ GetAttMtu }) {
        public const val OP_CODE: UByte = 0xDDu
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C11)
    }

    /**
     * Operand-carrying requests follow this shape. Only primary-constructor properties take part
     * in the generated equals, hashCode, toString and copy, so opCode and opCodeRequirements,
     * declared in the body, never affect equality: two ActivateRestrictionMap values are equal
     * exactly when their restrictionMapId values are equal.
     */
    public data class ActivateRestrictionMap(val restrictionMapId: RestrictionMapId) : Request<GenericResponse> {
        /**
         * Each instance gets its own backing field for this and for the requirement set, and setOf
         * on the next line builds a fresh set for every instance.
         */
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C2)

        /**
         * The companion is the parser for this type: Parser calls made on ActivateRestrictionMap
         * go to the one ActivateRestrictionMapParser created when the companion is initialised.
         * The companion also holds OP_CODE, so the opcode is readable without an instance.
         */
        public companion object : Parser<ActivateRestrictionMap> by ActivateRestrictionMapParser() {
            public const val OP_CODE: UByte = 0x06u
        }
    }

    /**
     * Shares requirement C1 with GetAllActiveDescriptors, GetRestrictionMapDescriptor and
     * GetRestrictionMapIdList, the largest group under a single requirement here.
     */
    public data class GetInformationSecurityConfigurationDescriptor(val securityConfigurationIdFilter: InformationSecurityConfigurationId)
        : Request<InformationSecurityConfigurationDescriptorResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C1)

        public companion object : Parser<GetInformationSecurityConfigurationDescriptor> by GetInformationSecurityConfigurationDescriptorParser() {
            public const val OP_CODE: UByte = 0x0Bu
        }
    }

    public data object GetCertificateNonce : Request<GetCertificateNonceResponse>,
        Parser<GetCertificateNonce> by EmptyParser({ GetCertificateNonce }) {
        public const val OP_CODE: UByte = 0xE0u
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.M)
    }

    public data object GetCurrentKeyList : Request<CurrentKeyListResponse>,
        Parser<GetCurrentKeyList> by EmptyParser({ GetCurrentKeyList }) {
        public const val OP_CODE: UByte = 0x0Fu
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C4)
    }

    /**
     * Shares C4 with GetCurrentKeyList but, unlike it, carries one KeyId operand, which therefore
     * decides equality.
     */
    public data class GetKeyDescriptor(val keyIdFilter: KeyId) : Request<KeyDescriptorResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C4)

        public companion object : Parser<GetKeyDescriptor> by GetKeyDescriptorParser() {
            public const val OP_CODE: UByte = 0x0Du
        }
    }

    public data class GetKeyUri(val keyId: KeyId) : Request<KeyUriResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C9)

        /**
         * This companion and its constant omit the public modifier that the others spell out;
         * Kotlin's default visibility is public, so access is the same.
         */
        companion object : Parser<GetKeyUri> by GetKeyUriParser() {
            const val OP_CODE: UByte = 0x17u
        }
    }

    public data object GetResourceHandleToUUIDMap : Request<ResourceHandleToUUIDMapResponse>,
        Parser<GetResourceHandleToUUIDMap> by EmptyParser({ GetResourceHandleToUUIDMap }) {
        public const val OP_CODE: UByte = 0x07u
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C3)
    }

    /**
     * Both operands are constructor properties, so copy can replace either while keeping the
     * other, and equality needs both to match.
     */
    public data class GetRestrictionMapDescriptor(val restrictionMapId: RestrictionMapId, val resourceHandleFilter: ResourceHandle)
        : Request<RestrictionMapDescriptorResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C1)

        public companion object : Parser<GetRestrictionMapDescriptor> by GetRestrictionMapDescriptorParser() {
            public const val OP_CODE: UByte = 0x02u
        }
    }

    public data object GetRestrictionMapIdList : Request<RestrictionMapIdListResponse>,
        Parser<GetRestrictionMapIdList> by EmptyParser({ GetRestrictionMapIdList }) {
        public const val OP_CODE: UByte = 0x04u
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C1)
    }

    /**
     * Shares requirement C3 with GetResourceHandleToUUIDMap; this one takes a single
     * ResourceHandle operand.
     */
    public data class GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(val resourceHandle: ResourceHandle)
        : Request<ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C3)

        public companion object : Parser<GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle>
            by GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser() {
            public const val OP_CODE: UByte = 0x09u
        }
    }

    public data object InitiatePairing : Request<GenericResponse>,
        Parser<InitiatePairing> by EmptyParser({ InitiatePairing }) {
        public const val OP_CODE: UByte = 0xDFu
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C12)
    }

    public data object InvalidateAllEstablishedSecurity : Request<GenericResponse>,
        Parser<InvalidateAllEstablishedSecurity> by EmptyParser({ InvalidateAllEstablishedSecurity }) {
        public const val OP_CODE: UByte = 0x13u
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C6)
    }

    /**
     * The only request with two requirements, C5 and C6, so it belongs both to the C5 group with
     * StartKeyExchange and KeyExchangeKDF and to the C6 group with
     * InvalidateAllEstablishedSecurity.
     */
    public data class InvalidateKey(val keyId: KeyId) : Request<GenericResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> =
            setOf(OpCodeRequirement.C5, OpCodeRequirement.C6)

        public companion object : Parser<InvalidateKey> by InvalidateKeyParser() {
            public const val OP_CODE: UByte = 0x14u
        }
    }

    /**
     * KeyExchangeECDH, KeyExchangeECDHConfirmationCode and KeyExchangeECDHConfirmationRandomNumber
     * form the C10 group at opcodes 0x1B, 0x1D and 0x1F. Each carries a KeyId plus one client-side
     * value.
     */
    public data class KeyExchangeECDH(val keyId: KeyId, val clientPublicKey: PublicKey) : Request<KeyExchangeECDHResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C10)

        public companion object : Parser<KeyExchangeECDH> by KeyExchangeECDHParser() {
            public const val OP_CODE: UByte = 0x1Bu
        }
    }

    public data class KeyExchangeECDHConfirmationCode(val keyId: KeyId, val clientConfirmationCode: ConfirmationCode)
        : Request<KeyExchangeECDHConfirmationCodeResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C10)

        public companion object : Parser<KeyExchangeECDHConfirmationCode> by KeyExchangeECDHConfirmationCodeParser() {
            public const val OP_CODE: UByte = 0x1Du
        }
    }

    /**
     * Unlike its two C10 siblings, which expect dedicated ECDH response types, this request is
     * typed to the shared KeyExchangeResponse.
     */
    public data class KeyExchangeECDHConfirmationRandomNumber(
        val keyId: KeyId,
        val clientConfirmationRandomNumber: ConfirmationRandomNumber,
    ) : Request<KeyExchangeResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C10)

        public companion object :
            Parser<KeyExchangeECDHConfirmationRandomNumber> by KeyExchangeECDHConfirmationRandomNumberParser() {
            public const val OP_CODE: UByte = 0x1Fu
        }
    }

    /**
     * Under C5 with StartKeyExchange and InvalidateKey; its only operand is the KeyId, so requests
     * for the same key are equal.
     */
    public data class KeyExchangeKDF(val keyId: KeyId) : Request<KeyExchangeKDFResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C5)

        public companion object : Parser<KeyExchangeKDF> by KeyExchangeKDFParser() {
            public const val OP_CODE: UByte = 0x21u
        }
    }

    /**
     * The only request under requirement C13; both the KeyId and the NonceFixedValue take part in
     * equality.
     */
    public data class SetACClientNonceFixed(val keyId: KeyId, val nonceFixedValue: NonceFixedValue) : Request<GenericResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C13)

        public companion object : Parser<SetACClientNonceFixed> by SetACClientNonceFixedParser() {
            public const val OP_CODE: UByte = 0x23u
        }
    }

    /**
     * The operand is a plain Boolean, so under equality this request has exactly two distinct
     * values, one for true and one for false.
     */
    public data class SetSecurityControlsSwitch(val switchState: Boolean) : Request<GenericResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C8)

        public companion object : Parser<SetSecurityControlsSwitch> by SetSecurityControlsSwitchParser() {
            public const val OP_CODE: UByte = 0x16u
        }
    }

    /**
     * Carries three constructor operands, the most of any request here, and all three take part in
     * equality and copy.
     */
    public data class StartKeyExchange(
        val keyId: KeyId,
        val selectedConfirmMethod: ConfirmationMethod,
        val selectedConfirmAction: ConfirmationAction,
    )
        : Request<GenericResponse> {
        override val opCode: UByte = OP_CODE
        override val opCodeRequirements: Set<OpCodeRequirement> = setOf(OpCodeRequirement.C5)

        /**
         * As with the other companions, StartKeyExchange.OP_CODE (0x11) is readable without
         * building a request, and opCode on any instance returns that same value.
         */
        public companion object : Parser<StartKeyExchange> by StartKeyExchangeParser() {
            public const val OP_CODE: UByte = 0x11u
        }
    }
}
