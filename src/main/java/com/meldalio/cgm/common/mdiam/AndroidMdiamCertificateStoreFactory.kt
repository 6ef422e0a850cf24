/*
 * Builds a certificate store for one HD type by wiring Android-backed key, property and serial
 * number storage around the DCD instance id. Each create call makes new collaborators. One key
 * store instance is shared by the HD wildcard certificate store and the signing request factory.
 * The results go to DefaultMdiamCertificateStore with the injected scope and certificate provider.
 */
package com.meldalio.cgm.common.mdiam

import android.content.Context

import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidAlsPropertyStore
import com.meldalio.bluecandy.service.acs.crypto.android.store.AndroidKeyStoreP256KeyStore
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdHdWildcardCertificateStore
import com.meldalio.cgm.common.mdiam.dcd.DcdStoreIdProvider
import com.meldalio.cgm.common.mdiam.hd.HdTypeId
import com.meldalio.cgm.common.mdiam.serial.AndroidCaSerialNumberStore
import com.meldalio.cgm.common.mdiam.signing.DcdCertificateSigningRequestFactory
import com.meldalio.cgm.common.mdiam.wildcard.DcdWildcardCertificateStore
import com.meldalio.cgm.common.mdiam.wildcard.HardcodedWildcardCertificates

import kotlinx.coroutines.CoroutineScope

internal class AndroidMdiamCertificateStoreFactory(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val mdiamCertificateProvider: MdiamCertificateProvider
) : MdiamCertificateStoreFactory {

    /**
     * Keeps only the application context, so the factory never holds a shorter-lived context such
     * as an Activity.
     */
    private val context = context.applicationContext

    override fun create(hdTypeId: HdTypeId): MdiamCertificateStore {
        val dcdInstanceId = mdiamCertificateProvider.dcdInfo.dcdInstanceId
        // The store ids below are derived from this DCD instance id together with the HD type id.
        val dcdStoreIdProvider = DcdStoreIdProvider(dcdInstanceId.instanceId)
        val keyStore = AndroidKeyStoreP256KeyStore()
        val alsPropertyStore = AndroidAlsPropertyStore(context)
        val hdCertificateStore = DcdHdWildcardCertificateStore(
            keyStore,
            alsPropertyStore,
            dcdStoreIdProvider.getDcdHdWildcardCertificateStoreId(hdTypeId)
        )
        // Serial numbers live in a private SharedPreferences file named by the per-HD-type store
        // id.
        val caSerialNumberStore = AndroidCaSerialNumberStore(
            context.getSharedPreferences(
                dcdStoreIdProvider.getCaSerialNumberStoreId(hdTypeId),
                Context.MODE_PRIVATE
            )
        )
        // Combines stored CA serials, the keystore-backed HD certificates and the built-in
        // certificates for this HD type.
        val wildcardCertificateStore = DcdWildcardCertificateStore(
            caSerialNumberStore = caSerialNumberStore,
            dcdHdWildcardCertificateStore = hdCertificateStore,
            hardcodedWildcardCertificates = HardcodedWildcardCertificates.getWildcardCertificates(hdTypeId)
        )
        val signingRequestFactory = DcdCertificateSigningRequestFactory(
            hdTypeId = hdTypeId,
            keyStore = keyStore,
            storeIdProvider = dcdStoreIdProvider
        )

        return DefaultMdiamCertificateStore(
            coroutineScope = coroutineScope,
            certificateProvider = mdiamCertificateProvider,
            certificateRequestFactory = signingRequestFactory,
            wildcardCertificateStore = wildcardCertificateStore
        )
    }
}
