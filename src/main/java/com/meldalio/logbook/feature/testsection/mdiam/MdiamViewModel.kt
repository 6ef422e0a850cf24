/*
 * Runs a state store for requesting device certificates, built from the provider's DCD info, the
 * client info and the selected backend. UI edits to the HD versions, type id, instance id and
 * wildcard flag each go through a reducer that copies the previous state. SendRequest launches an
 * effect that builds a CSR from a fresh P-256 key and sends it through the certificate provider.
 * The effect never writes state itself; it dispatches OnCertificatesReceived or
 * OnCertificateRequestFailed, and their reducers replace the certificate set or record the error.
 */
package com.meldalio.logbook.feature.testsection.mdiam

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.bluecandy.service.acs.crypto.certificate.CertificateSigningRequest
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificate
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificateInfo
import com.meldalio.bluecandy.service.acs.crypto.certificate.csrDerBase64Encoded
import com.meldalio.bluecandy.service.acs.crypto.store.InMemoryP256KeyStore
import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider
import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.DcdCertificateSigningRequest
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificateWithCaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInfo
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.logbook.common.cgm.mdiam.DcdVersions
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.model.ClientInfo

/**
 * The certificate provider is used both for the initial DCD info and for every request, while the
 * backend store and client info are read only once, to build the initial state.
 */
class MdiamViewModel(
    private val certificateProvider: MdiamCertificateProvider,
    backendStore: BackendStore,
    clientInfo: ClientInfo,
    viewModelScope: ViewModelScope,
) : StoreViewModel<MdiamViewModel.Action, MdiamViewModel.State> {

    /**
     * The result reducers keep certificateInfoWithSerialNumber and lastException exclusive:
     * success clears the error, and failure empties the set.
     */
    data class State(
        val dcdInfo: DcdInfo,
        val dcdVersions: DcdVersions,
        val hdVersions: HdVersions,
        val hdTypeId: HdTypeIds = HdTypeIds.Confidence,
        val hdInstanceId: String = "1R123456789",
        val hdCertificateNonce: UShort = 1u,
        val certificateInfoWithSerialNumber: Set<Pair<DcdCertificateInfo, CaSerialNumber>> = emptySet(),
        val requestWildcardCertificates: Boolean = true,
        val lastException: Throwable? = null
    )

    /**
     * The two On...Received and On...Failed actions are what the SendRequest effect dispatches
     * back into the store.
     */
    sealed interface Action {
        data class OnCertificatesReceived(
            val certificates: Set<DcdSignedCertificateWithCaSerialNumber>
        ) : Action

        data class OnCertificateRequestFailed(
            val throwable: Throwable
        ) : Action

        data class OnUpdateHdVersions(
            val hardwareVersion: String,
            val softwareVersion: String,
            val confwareVersion: String,
        ) : Action

        data class OnUpdateHdTypeId(
            val hdTypeId: HdTypeIds
        ) : Action

        data class OnUpdateHdInstanceId(
            val hdInstanceId: String
        ) : Action

        data class OnSetRequestWildcardCertificates(
            val requestWildcardCertificates: Boolean
        ) : Action

        data object SendRequest : Action
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        initialState = State(
            dcdInfo = certificateProvider.dcdInfo,
            dcdVersions = DcdVersions.fromClientInfo(clientInfo),
            hdVersions = createHdVersions(backendStore.selectedBackend),
        )
    ).apply {
        // Binds effects launched from reducers to the given view model scope, which the
        // launchEffect in the SendRequest reducer depends on.
        effectScope(viewModelScope)

        // Replaces all three versions together; they only reach the provider for constrained
        // requests, because wildcard requests send HdVersions.WILDCARD.
        reducerFor<Action.OnUpdateHdVersions> {
            previousState.copy(
                hdVersions = HdVersions(
                    hardwareVersion = action.hardwareVersion,
                    softwareVersion = action.softwareVersion,
                    confwareVersion = action.confwareVersion,
                )
            )
        }

        reducerFor<Action.OnSetRequestWildcardCertificates> {
            previousState.copy(
                requestWildcardCertificates = action.requestWildcardCertificates,
            )
        }

        reducerFor<Action.OnUpdateHdInstanceId>{
            previousState.copy(
                hdInstanceId = action.hdInstanceId,
            )
        }

        reducerFor<Action.OnUpdateHdTypeId> {
            previousState.copy(
                hdTypeId = action.hdTypeId,
            )
        }

        reducerFor<Action.SendRequest> {
            // The effect below reads the state this action was reduced from.
            val previousState = this.previousState
            launchEffect {
                try {
                    // A new key pair is made on every request, so each CSR carries its own public
                    // key.
                    val key = InMemoryP256KeyStore.generateKeyPair()
                    // DCD identity is read from the provider at send time rather than from
                    // State.dcdInfo, which was captured at construction.
                    val dcdInfo: DcdInfo = certificateProvider.dcdInfo
                    // A wildcard CSR names only the HD type, while the constrained one also binds
                    // the HD instance id and the current nonce.
                    val csr = if (previousState.requestWildcardCertificates) {
                        CertificateSigningRequest.createHdWildcard(
                            key,
                            dcdManufacturerName = dcdInfo.dcdManufacturerName.manufacturerName,
                            dcdTypeId = dcdInfo.dcdTypeId.typeId,
                            dcdInstanceId = dcdInfo.dcdInstanceId.instanceId,
                            hdTypeId = previousState.hdTypeId.id,
                        )
                    } else {
                        CertificateSigningRequest.createDcdHdConstrained(
                            key,
                            dcdManufacturerName = dcdInfo.dcdManufacturerName.manufacturerName,
                            dcdTypeId = dcdInfo.dcdTypeId.typeId,
                            dcdInstanceId = dcdInfo.dcdInstanceId.instanceId,
                            hdTypeId = previousState.hdTypeId.id,
                            hdInstanceId = previousState.hdInstanceId,
                            hdCertificateNonce = previousState.hdCertificateNonce,
                        )
                    }

                    // Wraps the base64 DER encoding of the CSR in the request type the provider
                    // accepts.
                    val csrBase64 = DcdCertificateSigningRequest(csr.csrDerBase64Encoded)

                    val certificates = certificateProvider.requestCertificate(
                        certificateSigningRequest = csrBase64,
                        hdVersions = if (previousState.requestWildcardCertificates) {
                            HdVersions.WILDCARD
                        } else {
                            previousState.hdVersions
                        }
                    )

                    dispatch(Action.OnCertificatesReceived(certificates))
                } catch (e: Throwable) {
                    // A failure in key generation, CSR building or the network request becomes
                    // state through this action instead of escaping the effect.
                    dispatch(Action.OnCertificateRequestFailed(e))
                }
            }
            // The nonce advances only for constrained requests, so the next constrained CSR uses a
            // new value. UShort addition yields a UInt, and toUShort wraps it, so 65535 becomes 0.
            previousState.copy(
                hdCertificateNonce = if (previousState.requestWildcardCertificates) {
                    previousState.hdCertificateNonce
                } else {
                    (previousState.hdCertificateNonce + 1u).toUShort()
                }
            )
        }

        reducerFor<Action.OnCertificatesReceived> {
            // Each signed certificate is parsed from base64 DER into its info and paired with its
            // CA serial number, and toSet collapses equal pairs.
            val certificateInfoWithSerialNumber = action.certificates.map { (certificateBase64, caSerialNumber) ->
                DcdCertificateInfo.fromDcdCertificate(
                    DcdCertificate.fromX509DerBase64(certificateBase64.certificateDerBase64Encoded).x509Der
                ) to caSerialNumber
            }.toSet()
            previousState.copy(
                certificateInfoWithSerialNumber = certificateInfoWithSerialNumber,
                lastException = null
            )
        }

        reducerFor<Action.OnCertificateRequestFailed> {
            // Clears earlier results so stale certificates are not shown next to the new error.
            previousState.copy(
                certificateInfoWithSerialNumber = emptySet(),
                lastException = action.throwable
            )
        }
    }.build()

    /**
     * Hardware and software versions are fixed, and confware depends on the backend id; for
     * example, "prod-us" gets its mapped string and any other id gets the fallback.
     */
    private fun createHdVersions(backend: Backend): HdVersions {
        return HdVersions(
            hardwareVersion = VERSION,
            softwareVersion = VERSION,
            confwareVersion = CONFWARE_VERSIONS[backend.id.value] ?: FALLBACK_CONFWARE_VERSION,
        )
    }

    companion object {
        /**
         * The id is passed as hdTypeId into both CSR builders.
         */
        enum class HdTypeIds(val id: UShort) {
            Confidence(303u)
        }

        private const val VERSION = "1.0.0"

        private const val FALLBACK_CONFWARE_VERSION = "1.0.0+IAM-20ab0c42.CAL-F"

        /**
         * Backend ids missing from this map fall back to FALLBACK_CONFWARE_VERSION in
         * createHdVersions.
         */
        private val CONFWARE_VERSIONS = mapOf(
            "prod-us" to "1.0.0+IAM-3449c39d.CAL-F"
        )
    }
}
