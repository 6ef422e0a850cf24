/*
 * Builds a DER-encoded PKCS#10 certification request for a DCD key pair. It checks string lengths,
 * puts six identifiers into the subject name and adds an extension-request attribute. It then
 * signs the DER encoding of the request info with the pair's private key, and wraps info,
 * algorithm identifier and signature into a three-element sequence. Both factory methods of
 * CertificateSigningRequest call this function with the HD type ID and nonce already as strings,
 * which lets the wildcard variant pass `*`. The length check in requireValidX500String runs first,
 * before any encoding work.
 */
package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.bouncycastle.asn1.ASN1BitString
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.pkcs.Attribute
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.ExtensionsGenerator
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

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
    // A bad length fails fast with IllegalArgumentException before anything is encoded. hdTypeId
    // and hdCertificateNonce are not checked here, and the wildcard `*` for hdInstanceId passes
    // with length 1.
    requireValidX500String(dcdManufacturerName, 1, 30)
    requireValidX500String(dcdInstanceId, 1, 36)
    requireValidX500String(hdInstanceId, 1, 36)

    // Subject DN
    val nameBuilder = X500NameBuilder(BCStyle.INSTANCE)
    // Each call adds its own single-valued RDN, in this order in the subject. The hdTypeId getter
    // later finds the HD type entry by OID, not by position.
    nameBuilder.addRDN(CertificateSubjectFieldMapping.DCD_MANUFACTURER_NAME, dcdManufacturerName)
    nameBuilder.addRDN(CertificateSubjectFieldMapping.DCD_TYPE_ID, dcdTypeId.toString())
    nameBuilder.addRDN(CertificateSubjectFieldMapping.HD_INSTANCE_ID, hdInstanceId)
    nameBuilder.addRDN(CertificateSubjectFieldMapping.HD_TYPE_ID, hdTypeId)
    nameBuilder.addRDN(CertificateSubjectFieldMapping.DCD_INSTANCE_ID, dcdInstanceId)
    nameBuilder.addRDN(CertificateSubjectFieldMapping.HD_CERTIFICATE_NONCE, hdCertificateNonce)
    val subject = nameBuilder.build()
    // The key's encoded bytes are parsed as a SubjectPublicKeyInfo, so they must already be in
    // that structure or getInstance throws.
    val publicKeyInfo = SubjectPublicKeyInfo.getInstance(keyPair.public.key.encoded)

    // Extension request attribute with two critical extensions
    val attributes = ArrayList<Attribute>()
    // The generator collects both extensions, each flagged critical. generate() yields one
    // Extensions structure, which becomes the single value of the PKCS#9 extensionRequest
    // attribute.
    val extensionsGenerator = ExtensionsGenerator()
    extensionsGenerator.addExtension(Extension.basicConstraints, true, BasicConstraints(0))
    extensionsGenerator.addExtension(Extension.keyUsage, true, BasicConstraints(1))
    val extensionRequestOid = PKCSObjectIdentifiers.pkcs_9_at_extensionRequest
    val extensions = extensionsGenerator.generate()
    val extensionValues = DERSet(extensions)
    val extensionRequest = Attribute(extensionRequestOid, extensionValues)
    attributes.add(extensionRequest)

    // The signer gets the private key and the SHA256withECDSA name shared with DcdCertificate. It
    // is used below through its output stream, algorithm identifier and signature.
    val signer = JcaContentSigner(keyPair.private.key, DcdCertificate.SIGNATURE_ALGORITHM)

    // Certification request info: subject, public key and attributes
    val requestInfo: CertificationRequestInfo
    if (attributes.isEmpty()) {
        val emptySet = DERSet()
        requestInfo = CertificationRequestInfo(subject, publicKeyInfo, emptySet)
    } else {
        // Each attribute is passed through Attribute.getInstance before going into the DER set
        // that becomes the attributes field of the request info.
        val attributeVector = ASN1EncodableVector()
        for (attribute in attributes) {
            attributeVector.add(Attribute.getInstance(attribute))
        }
        val attributeSet = DERSet(attributeVector)
        requestInfo = CertificationRequestInfo(subject, publicKeyInfo, attributeSet)
    }

    val algorithmIdentifier: AlgorithmIdentifier
    val signatureBits: DERBitString
    try {
        // The signer receives exactly the DER encoding of the request info, and the stream is
        // closed before the algorithm identifier and signature are taken, so the signature covers
        // those bytes and nothing else.
        val outputStream = signer.getOutputStream()
        outputStream.write(requestInfo.getEncoded(ASN1Encoding.DER))
        outputStream.close()
        algorithmIdentifier = signer.getAlgorithmIdentifier()
        val signature = signer.getSignature()
        // The raw signature bytes become a bit string with zero unused bits, which is the form of
        // the request's signature field.
        signatureBits = DERBitString(signature)

        // Alternate public key details must be either all present or all absent
        var altSignatureAlgorithm: AlgorithmIdentifier? = null
        var altPublicKeyInfo: SubjectPublicKeyInfo? = null
        var altSignatureValue: ASN1BitString? = null
        // Scans the request info's attributes for the three alternate-signature types. Each match
        // keeps the first value of its set, and a later attribute of the same type overwrites an
        // earlier one.
        val requestAttributes = requestInfo.attributes
        if (requestAttributes != null) {
            for (element in requestAttributes.toArray()) {
                val attribute = Attribute.getInstance(element)
                val attributeType = attribute.attrType
                if (Extension.altSignatureAlgorithm == attributeType) {
                    altSignatureAlgorithm = AlgorithmIdentifier.getInstance(attribute.attrValues.getObjectAt(0))
                }
                if (Extension.subjectAltPublicKeyInfo == attributeType) {
                    altPublicKeyInfo = SubjectPublicKeyInfo.getInstance(attribute.attrValues.getObjectAt(0))
                }
                if (Extension.altSignatureValue == attributeType) {
                    altSignatureValue = ASN1BitString.getInstance(attribute.attrValues.getObjectAt(0))
                }
            }
        }
        // The non-short-circuit or/and evaluate all three checks. The request is rejected only
        // when they are mixed, e.g. an alternate algorithm present but no alternate key info.
        val anyPresent = (altSignatureAlgorithm != null) or (altPublicKeyInfo != null) or (altSignatureValue != null)
        val allPresent = (altSignatureAlgorithm != null) and (altPublicKeyInfo != null) and (altSignatureValue != null)
        if (anyPresent && !allPresent) {
            throw IllegalArgumentException("invalid alternate public key details found")
        }
    } catch (e: IOException) {
        // An IOException from encoding or signing surfaces as the IllegalStateException that the
        // factory documentation declares.
        throw IllegalStateException("cannot produce certification request signature")
    }

    // DER encoding of the signed request
    val stream = ByteArrayOutputStream()
    // Capacity 3 matches the three fields of a certification request, which are added in the order
    // info, signature algorithm, signature bits.
    val requestVector = ASN1EncodableVector(3)
    requestVector.add(requestInfo)
    requestVector.add(algorithmIdentifier)
    requestVector.add(signatureBits)
    val request = DERSequence(requestVector)
    // The sequence is written in DER into the in-memory stream, and those bytes become the
    // returned request.
    request.encodeTo(stream, ASN1Encoding.DER)
    return CertificateSigningRequest(stream.toByteArray())
}

/**
 * Length is String.length, counted in UTF-16 chars. With a maximum of 30, a 30-char name passes
 * and a 31-char one throws IllegalArgumentException with the value in the message. An empty string
 * fails at each call above, since each uses a minimum of 1.
 */
internal fun requireValidX500String(value: String, minLength: Int, maxLength: Int) {
    require(value.length in minLength..maxLength) {
        "Invalid X500String: length must be between $minLength and $maxLength characters. value: $value"
    }
}
