/*
 * Issues signed device certificates with their key pairs, preferring a constrained certificate
 * from the provider and falling back to a stored wildcard certificate. requestCertificate builds a
 * constrained signing request and waits up to 30 seconds for the provider's single signed result.
 * It then refreshes the wildcard store in the background, leaving out the CA serial just used. If
 * the provider is unavailable or the wait times out, the wildcard store is read by a CA serial
 * prefix taken from the IAM part of the confware version; other failures become
 * MdiamCertificateException. The injected scope runs the first refresh, once the provider reports
 * availability, and each refresh after a request.
 */
package com.meldalio.cgm.common.mdiam

import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.cgm.common.mdiam.ca.CaSerialNumberPrefix
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.cgm.common.mdiam.signing.DcdCertificateSigningRequestFactory
import com.meldalio.cgm.common.mdiam.signing.DcdSignedCertificateWithKeyPair
import com.meldalio.cgm.common.mdiam.wildcard.DcdWildcardCertificateStore
import com.meldalio.cgm.common.versioning.ConfwareRevision.Companion.toConfwareRevision
import com.meldalio.monitoring.log.Log
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class DefaultMdiamCertificateStore(
    private val coroutineScope: CoroutineScope,
    private val certificateProvider: MdiamCertificateProvider,
    private val certificateRequestFactory: DcdCertificateSigningRequestFactory,
    private val wildcardCertificateStore: DcdWildcardCertificateStore,
) : MdiamCertificateStore {

    init {
        // Refresh the wildcard certificates as soon as the provider becomes available.
        coroutineScope.launch {
            // Suspends until availability reads true, so this refresh is not tried before the
            // provider has reported itself available.
            certificateProvider.isAvailable.first { it }
            updateWildcardCertificates()
        }
    }

    override fun canRequestCertificate(hdVersions: HdVersions): Boolean {
        val isAvailable = certificateProvider.isAvailable.value
        val hasWildcardCertificate =
            wildcardCertificateStore.hasWildcardCertificate(hdVersions.caSerialNumberPrefix.serialNumberPrefix)
        // Either source is enough: with the provider down but a wildcard certificate cached for
        // the prefix, the result is still true.
        return isAvailable || hasWildcardCertificate
    }

    override suspend fun requestCertificate(
        versions: HdVersions,
        caSerialNumberToLogFor: CaSerialNumber,
        version: Short,
    ): DcdSignedCertificateWithKeyPair {
        return runCatching {
            // Throwing sends the unavailable case into the same wildcard fallback as a timeout.
            if (!certificateProvider.isAvailable.value) {
                throw MdiamUnavailableException("MdiamCertificateProvider is not available")
            }
            // The CA serial number and the version become the request's instance id and nonce; the
            // key pair made here is the one returned with the certificate.
            val dcdCertificateSigningRequest = certificateRequestFactory.createConstrainedRequest(
                dcdInfo = certificateProvider.dcdInfo,
                hdInstanceId = caSerialNumberToLogFor.serialNumber,
                hdCertificateNonce = version,
            )
            // After 30 seconds withTimeout throws TimeoutCancellationException, which getOrElse
            // turns into the wildcard fallback.
            val signedCertificate = withTimeout(REQUEST_TIMEOUT) {
                certificateProvider.requestCertificate(
                    hdVersions = versions,
                    certificateSigningRequest = dcdCertificateSigningRequest.certificateSigningRequest,
                ).single()
            }
            // Launched rather than awaited, so the caller gets its certificate without waiting for
            // the refresh.
            coroutineScope.launch {
                updateWildcardCertificates(signedCertificate.caSerialNumber)
            }
            DcdSignedCertificateWithKeyPair(
                dcdSignedCertificate = signedCertificate.dcdSignedCertificate,
                p256KeyPair = dcdCertificateSigningRequest.keyPair
            )
        }.getOrElse { exception ->
            when (exception) {
                // Fall back to a wildcard certificate when the provider can't be reached in time.
                is MdiamUnavailableException, is TimeoutCancellationException -> {
                    getWildcardCertificate(versions)
                }
                else -> throw MdiamCertificateException(
                    "Failed to request constrained certificate for $versions", exception,
                )
            }
        }
    }

    @Throws(MdiamCertificateException::class)
    private fun getWildcardCertificate(hdVersions: HdVersions): DcdSignedCertificateWithKeyPair {
        return runCatching {
            // The prefix is computed inside runCatching, so a missing IAM version also ends up as
            // MdiamCertificateException.
            wildcardCertificateStore.getWildcardCertificate(hdVersions.caSerialNumberPrefix.serialNumberPrefix)
        }.getOrElse {
            throw MdiamCertificateException("Failed to request wildcard certificate for $hdVersions", it)
        }
    }

    private suspend fun updateWildcardCertificates(exclude: CaSerialNumber? = null) {
        runCatching {
            // The store hands over each key pair; the lambda wraps it in a wildcard signing
            // request and has the provider sign it under HdVersions.WILDCARD.
            wildcardCertificateStore.updateWildcardCertificates(exclude) { p256KeyPair ->
                val dcdCertificateSigningRequest = certificateRequestFactory.createWildcardRequest(
                    p256KeyPair, certificateProvider.dcdInfo
                )
                certificateProvider.requestCertificate(
                    HdVersions.WILDCARD, dcdCertificateSigningRequest
                )
            }
        }.onFailure {
            // Failures are logged and dropped, so neither the startup refresh nor a post-request
            // refresh fails its coroutine.
            Log.logNonFatalCrash(it)
        }
    }

    private val HdVersions.caSerialNumberPrefix: CaSerialNumberPrefix
        get() {
            // Only the IAM component of the parsed revision forms the prefix; requireNotNull
            // throws IllegalArgumentException when it is absent.
            val semanticConfwareVersion = confwareVersion.toConfwareRevision()
            return CaSerialNumberPrefix(
                requireNotNull(semanticConfwareVersion.iam) {
                    "IAM version is required in confwareVersion for certificate request: $semanticConfwareVersion"
                }
            )
        }

    companion object {
        private val REQUEST_TIMEOUT = 30.seconds
    }
}
