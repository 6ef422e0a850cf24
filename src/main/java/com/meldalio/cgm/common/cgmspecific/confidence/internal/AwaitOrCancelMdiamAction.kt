/*
 * Awaits a certificate-with-key-pair request that was started elsewhere and returns its result;
 * the nullable return type leaves room for implementations that yield nothing.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.mdiam.signing.DcdSignedCertificateWithKeyPair
import kotlinx.coroutines.Deferred

internal fun interface AwaitOrCancelMdiamAction {
    suspend operator fun invoke(): DcdSignedCertificateWithKeyPair?
}

internal class RealAwaitOrCancelMdiamAction(
    private val deferred: Deferred<DcdSignedCertificateWithKeyPair>,
) : AwaitOrCancelMdiamAction {
    override suspend operator fun invoke(): DcdSignedCertificateWithKeyPair? {
        // If the deferred failed, await rethrows its exception; if it was cancelled, await throws
        // a CancellationException.
        return deferred.await()
    }
}
