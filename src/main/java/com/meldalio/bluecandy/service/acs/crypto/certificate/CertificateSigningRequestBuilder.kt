package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import java.io.ByteArrayOutputStream
import java.io.IOException
import billing.u_2
import l00.c_2
import l00.d_2
import r00.e_2
import r00.h_2
import zz.l0_2
import zz.w0_2
import zz.x0_2

/**
 * DCD certificate signing request as specified by RFC2986 and signed by the same P256 private key.
 *
 * The following data will be put in the [CertificateSigningRequest]:
 *  - DCD public key
 *  - DCD manufacturer name, DCD type id, HD instance id, HD type id, DCD instance id and HD certificate nonce
 *    in the subject DN
 *  - Extension request attribute
 *
 * X.509 [CertificateSigningRequest] representation in DER encoding, signed by the same [keyPair].
 */
internal fun buildDcdCertificateSigningRequest(
    keyPair: P256KeyPair,
    dcdManufacturerName: String,
    dcdTypeId: UShort,
    dcdInstanceId: String,
    hdTypeId: String,
    hdInstanceId: String,
    hdCertificateNonce: String,
): CertificateSigningRequest {
    // Lengths count UTF-16 chars, so 30 chars passes and 31 throws. These checks run before any
    // signing work. The type IDs and the nonce are not checked, which lets the wildcard "*"
    // through.
    requireValidX500String(dcdManufacturerName, 1, 30)
    requireValidX500String(dcdInstanceId, 1, 36)
    requireValidX500String(hdInstanceId, 1, 36)

    // Subject DN
    val nameBuilder = u_2(q00.a_2.D)
    nameBuilder.r(dcdManufacturerName, CertificateSubjectFieldMapping.DCD_MANUFACTURER_NAME)
    // UShort type IDs go in as decimal text, so 513 becomes "513". hdTypeId reads this text back
    // with toUShort.
    nameBuilder.r(dcdTypeId.toString(), CertificateSubjectFieldMapping.DCD_TYPE_ID)
    nameBuilder.r(hdInstanceId, CertificateSubjectFieldMapping.HD_INSTANCE_ID)
    nameBuilder.r(hdTypeId, CertificateSubjectFieldMapping.HD_TYPE_ID)
    nameBuilder.r(dcdInstanceId, CertificateSubjectFieldMapping.DCD_INSTANCE_ID)
    nameBuilder.r(hdCertificateNonce, CertificateSubjectFieldMapping.HD_CERTIFICATE_NONCE)
    val subject = nameBuilder.A()
    val publicKeyInfo = h_2.n(keyPair.public.key.encoded)

    // Extension request attribute with two critical extensions
    val attributes = ArrayList<l00.a_2>()
    val extensionsGenerator = r00.g_2()
    extensionsGenerator.a(e_2.h, true, r00.b_2(0))
    extensionsGenerator.a(e_2.e, true, r00.b_2(1))
    val extensionRequestOid = d_2.t
    val extensions = extensionsGenerator.b()
    val extensionValues = x0_2(extensions)
    val extensionRequest = l00.a_2()
    extensionRequest.a = extensionRequestOid
    extensionRequest.b = extensionValues
    attributes.add(extensionRequest)

    val signer = JcaContentSigner(keyPair.private.key, DcdCertificate.SIGNATURE_ALGORITHM)

    // Certification request info: subject, public key and attributes
    val requestInfo: c_2
    if (attributes.isEmpty()) {
        val emptySet = x0_2()
        emptySet.d = -1
        requestInfo = c_2(subject, publicKeyInfo, emptySet)
    } else {
        val attributeVector = zz.g_2()
        for (attribute in attributes) {
            attributeVector.a(l00.a_2.n(attribute))
        }
        val attributeSet = x0_2(attributeVector, true)
        attributeSet.d = -1
        requestInfo = c_2(subject, publicKeyInfo, attributeSet)
    }

    val algorithmIdentifier: r00.a_2
    val signatureBits: l0_2
    try {
        val outputStream = signer.getOutputStream()
        // The signature covers exactly the encoded request info. The stream must be written and
        // closed before the algorithm identifier and signature are read.
        outputStream.write(requestInfo.k())
        outputStream.close()
        algorithmIdentifier = signer.getAlgorithmIdentifier()
        val signature = signer.getSignature()
        signatureBits = l0_2(0, signature)

        // Alternate public key details must be either all present or all absent
        var altSignatureAlgorithm: r00.a_2? = null
        var altPublicKeyInfo: h_2? = null
        var altSignatureValue: zz.b_2? = null
        // If any one of the three alternate-key attributes is present, all three must be. A
        // partial set throws IllegalArgumentException, and the IOException handler below does not
        // catch it.
        val requestAttributes = requestInfo.d
        if (requestAttributes != null) {
            for (element in requestAttributes.a) {
                val attribute = l00.a_2.n(element)
                val attributeType = attribute.a
                if (e_2.k.s(attributeType)) {
                    altSignatureAlgorithm = r00.a_2.n(x10.a_2.a(attribute))
                }
                if (e_2.j.s(attributeType)) {
                    altPublicKeyInfo = h_2.n(x10.a_2.a(attribute))
                }
                if (e_2.l.s(attributeType)) {
                    altSignatureValue = zz.b_2.z(x10.a_2.a(attribute))
                }
            }
        }
        val anyPresent = (altSignatureAlgorithm != null) or (altPublicKeyInfo != null) or (altSignatureValue != null)
        val allPresent = (altSignatureAlgorithm != null) and (altPublicKeyInfo != null) and (altSignatureValue != null)
        if (anyPresent && !allPresent) {
            throw IllegalArgumentException("invalid alternate public key details found")
        }
    } catch (e: IOException) {
        // Signing I/O failures surface as IllegalStateException, as documented on the public
        // factories.
        throw IllegalStateException("cannot produce certification request signature")
    }

    // DER encoding of the signed request
    val stream = ByteArrayOutputStream()
    // Order follows the RFC 2986 CertificationRequest: request info, then signature algorithm,
    // then signature. Reordering breaks parsing by the receiver.
    val requestVector = zz.g_2(3)
    requestVector.a(requestInfo)
    requestVector.a(algorithmIdentifier)
    requestVector.a(signatureBits)
    val request = w0_2(requestVector, 0)
    request.d = -1
    request.o(s5.h_2(stream), true)
    return CertificateSigningRequest(stream.toByteArray())
}

/**
 * Throws IllegalArgumentException. The offending value is included in the message.
 */
internal fun requireValidX500String(value: String, minLength: Int, maxLength: Int) {
    require(value.length in minLength..maxLength) {
        "Invalid X500String: length must be between $minLength and $maxLength characters. value: $value"
    }
}
