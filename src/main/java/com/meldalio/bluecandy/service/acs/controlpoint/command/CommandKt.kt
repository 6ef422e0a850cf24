/*
 * Maps an opcode byte to the singleton parser of the matching request or response type. Requests
 * and responses share one opcode space, and each value appears only once across both groups. A
 * value with no branch, such as 0x24, raises DataConverterException instead of returning a parser.
 */
@file:JvmName("CommandKt")

package com.meldalio.bluecandy.service.acs.controlpoint.command

import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException

/**
 * Casts a parser of some Command subtype to a parser typed on Command itself; because generics are
 * erased, the runtime check covers only the Parser class and never the type argument.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <T : Parser<out Command>, reified X : Parser<Command>> asParserOfCommand(value: T): X {
    return value as X
}

@Suppress("UNCHECKED_CAST")
fun parserForOpcode(opcode: UByte): Parser<Command> = when (opcode.toInt()) {
    0x01 -> Request.GetAllActiveDescriptors
    0x02 -> Request.GetRestrictionMapDescriptor
    0x04 -> Request.GetRestrictionMapIdList
    0x06 -> Request.ActivateRestrictionMap
    0x07 -> Request.GetResourceHandleToUUIDMap
    0x09 -> Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle
    0x0B -> Request.GetInformationSecurityConfigurationDescriptor
    0x0D -> Request.GetKeyDescriptor
    0x0F -> Request.GetCurrentKeyList
    0x11 -> Request.StartKeyExchange
    0x13 -> Request.InvalidateAllEstablishedSecurity
    0x14 -> Request.InvalidateKey
    0x15 -> Request.Abort
    0x16 -> Request.SetSecurityControlsSwitch
    0x17 -> Request.GetKeyUri
    0x19 -> Request.GetACSFeature
    0x1B -> Request.KeyExchangeECDH
    0x1D -> Request.KeyExchangeECDHConfirmationCode
    0x1F -> Request.KeyExchangeECDHConfirmationRandomNumber
    0x21 -> Request.KeyExchangeKDF
    0x23 -> Request.SetACClientNonceFixed
    0xDD -> Request.GetAttMtu
    0xDF -> Request.InitiatePairing
    0xE0 -> Request.GetCertificateNonce

    // Most responses sit one above their request: GetKeyUri 0x17 is answered by KeyUriResponse
    // 0x18, and GetAttMtu 0xDD by AttMtuResponse 0xDE.
    0x00 -> Response.GenericResponse
    0x03 -> Response.RestrictionMapDescriptorResponse
    0x05 -> Response.RestrictionMapIdListResponse
    0x08 -> Response.ResourceHandleToUUIDMapResponse
    0x0A -> Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse
    0x0C -> Response.InformationSecurityConfigurationDescriptorResponse
    0x0E -> Response.KeyDescriptorResponse
    0x10 -> Response.CurrentKeyListResponse
    0x12 -> Response.KeyExchangeResponse
    0x18 -> Response.KeyUriResponse
    0x1A -> Response.ACSFeatureResponse
    0x1C -> Response.KeyExchangeECDHResponse
    0xDE -> Response.AttMtuResponse
    0xE1 -> Response.GetCertificateNonceResponse
    0x1E -> Response.KeyExchangeECDHConfirmationCodeResponse
    0x20 -> Response.KeyExchangeECDHConfirmationRandomNumberResponse
    0x22 -> Response.KeyExchangeKDFResponse

    else -> throw DataConverterException("No parser defined for opCode $opcode")
} as Parser<Command>
