/*
 * Requests signed DCD certificates from an MDIAM service over HTTP within the user scope.
 * isAvailable combines the user session and connectivity so callers can tell whether a request is
 * worth attempting. dcdInfo identifies this installation with its installation id plus a fixed
 * type id and manufacturer name. requestCertificate packs the host and DCD versions with the CSR
 * into one DTO, sends it, and maps each returned certificate to a pair of certificate and CA
 * serial number.
 */
package com.meldalio.logbook.common.cgm.mdiam

import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider
import com.meldalio.cgm.common.mdiam.MdiamUnavailableException
import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.DcdCertificateSigningRequest
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificate
import com.meldalio.cgm.common.mdiam.dcd.DcdSignedCertificateWithCaSerialNumber
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInfo
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInstanceId
import com.meldalio.cgm.common.mdiam.dcd.info.DcdManufacturerName
import com.meldalio.cgm.common.mdiam.dcd.info.DcdTypeId
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@UserScope
internal class DefaultMdiamCertificateProvider(
    private val httpService: MdiamHttpService,
    private val dcdVersions: DcdVersions,
    private val installationIdStore: InstallationIdStore,
    userSessionProvider: UserSessionProvider,
    connectivityStateProvider: ConnectivityStateProvider,
    userCoroutineScope: UserCoroutineScope,
) : MdiamCertificateProvider {
    /**
     * This is true only while the session is authenticated and the device is connected. Eagerly
     * starts collecting at once in the user scope, and the initial value is computed from the
     * current state so readers get a correct answer before combine first emits.
     */
    override val isAvailable: StateFlow<Boolean> = combine(
        userSessionProvider.userSession,
        connectivityStateProvider.connectivityState
    ) { userSession, connectivityState ->
        userSession.isAuthenticated && connectivityState.isConnected
    }.stateIn(
        userCoroutineScope,
        SharingStarted.Eagerly,
        initialValue = userSessionProvider.userSession.value.isAuthenticated && connectivityStateProvider.connectivityState.value.isConnected
    )

    /**
     * A new DcdInfo is built on each read, so it always carries the installation id the store
     * holds at that moment.
     */
    override val dcdInfo: DcdInfo
        get() = DcdInfo(
            dcdInstanceId = DcdInstanceId(installationIdStore.id),
            dcdTypeId = DCD_TYPE_ID,
            dcdManufacturerName = DCD_MANUFACTURER_NAME
        )

    /**
     * Each version goes as a one-element list, the CSR as its Base64 DER text. Every failure
     * surfaces as MdiamUnavailableException.
     */
    override suspend fun requestCertificate(
        hdVersions: HdVersions,
        certificateSigningRequest: DcdCertificateSigningRequest,
    ): Set<DcdSignedCertificateWithCaSerialNumber> =
        MdiamCertificateRequestDto(
            hdHwVersions = listOf(hdVersions.hardwareVersion),
            hdSwVersions = listOf(hdVersions.softwareVersion),
            hdCwVersions = listOf(hdVersions.confwareVersion),
            dcdHwVersions = listOf(dcdVersions.hardwareVersion),
            dcdSwVersions = listOf(dcdVersions.softwareVersion),
            dcdCwVersions = listOf(dcdVersions.confwareVersion),
            dcdCsr = certificateSigningRequest.csrDerBase64Encoded,
        ).run {
            // Any exception thrown by the HTTP call is rethrown as MdiamUnavailableException with
            // the original kept as its cause, and the two failure kinds differ only in the
            // message.
            runCatching {
                httpService.requestCertificate(this)
            }.getOrElse {
                throw MdiamUnavailableException(
                    when (it) {
                        is NoConnectivityException -> "Network unavailable"
                        else -> "Request failed"
                    }, it
                )
            }
        }.let {
            // isSuccessful means a 2xx status, and in that case requireNotNull throws if the
            // response has no body.
            if (it.raw().isSuccessful) {
                requireNotNull(it.body()).certificates.map {
                    DcdSignedCertificateWithCaSerialNumber(
                        dcdSignedCertificate = DcdSignedCertificate(it.dcdCertificate),
                        caSerialNumber = CaSerialNumber(it.caSerialNumber)
                    )
                }.toSet()
            } else {
                val code = it.raw().code
                val message = it.raw().message ?: ""
                // For example, code 503 with message "Busy" gives "Certificate request failed with
                // code 503: 'Busy'", while a blank message leaves only the code part.
                val errorMessage = buildString {
                    append("Certificate request failed with code $code")
                    if (message.isNotBlank()) {
                        append(": '$message'")
                    }
                }
                throw MdiamUnavailableException(errorMessage)
            }
        }


    companion object {
        /**
         * These fixed values appear in every DcdInfo this provider returns.
         */
        private val DCD_TYPE_ID = DcdTypeId(0x03b4.toUShort())
        private val DCD_MANUFACTURER_NAME = DcdManufacturerName("meldaLio GmbH")
    }
}
