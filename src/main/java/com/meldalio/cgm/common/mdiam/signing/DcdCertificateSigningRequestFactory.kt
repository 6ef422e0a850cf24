/*
 * Builds base64 DER certificate signing requests for a DCD described by DcdInfo and the HD type
 * fixed at construction. Constrained requests get a freshly generated key pair under an alias
 * derived from the HD type, and return that pair with the request. Wildcard requests sign with a
 * key pair supplied by the caller and leave the key store untouched.
 */
package com.meldalio.cgm.common.mdiam.signing

import com.meldalio.bluecandy.service.acs.crypto.certificate.CertificateSigningRequest
import com.meldalio.bluecandy.service.acs.crypto.certificate.csrDerBase64Encoded
import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.bluecandy.service.acs.crypto.store.P256KeyStore
import com.meldalio.cgm.common.mdiam.dcd.DcdCertificateSigningRequest
import com.meldalio.cgm.common.mdiam.dcd.DcdStoreIdProvider
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInfo
import com.meldalio.cgm.common.mdiam.hd.HdTypeId

class DcdCertificateSigningRequestFactory(
    private val hdTypeId: HdTypeId,
    private val keyStore: P256KeyStore,
    private val storeIdProvider: DcdStoreIdProvider,
) {
    /**
     * Deletes whatever key is held under the constrained alias before generating, so each call
     * replaces that key with a new one.
     */
    private fun regenerateConstrainedKeyPair(): P256KeyPair {
        val keyAlias = storeIdProvider.getConstrainedKeyAlias(hdTypeId)
        keyStore.delete(keyAlias)
        return keyStore.generate(keyAlias)
    }

    fun createConstrainedRequest(
        dcdInfo: DcdInfo,
        hdInstanceId: String,
        hdCertificateNonce: Short,
    ): DcdCertificateSigningRequestWithKeyPair {
        val keyPair = regenerateConstrainedKeyPair()
        // The nonce is reinterpreted as unsigned, so a negative Short such as -1 becomes 65535.
        return CertificateSigningRequest.createDcdHdConstrained(
            keyPair,
            dcdInfo.dcdManufacturerName.manufacturerName,
            dcdInfo.dcdTypeId.typeId,
            dcdInfo.dcdInstanceId.instanceId,
            hdTypeId.id,
            hdInstanceId,
            hdCertificateNonce.toUShort(),
        ).let {
            DcdCertificateSigningRequestWithKeyPair(
                DcdCertificateSigningRequest(
                    it.csrDerBase64Encoded,
                ),
                keyPair,
            )
        }
    }

    fun createWildcardRequest(
        keyPair: P256KeyPair,
        dcdInfo: DcdInfo,
    ): DcdCertificateSigningRequest {
        return CertificateSigningRequest.createHdWildcard(
            keyPair,
            dcdInfo.dcdManufacturerName.manufacturerName,
            dcdInfo.dcdTypeId.typeId,
            dcdInfo.dcdInstanceId.instanceId,
            hdTypeId.id,
        ).let {
            DcdCertificateSigningRequest(
                it.csrDerBase64Encoded,
            )
        }
    }
}
