/*
 * Callable check deciding, from the caller's pinning flag, whether a certificate pinner gets
 * added.
 */
package com.meldalio.logbook.common.network.factory

interface ShouldAddCertificatePinnerUseCase {
    operator fun invoke(enableCertificatePinning: Boolean): Boolean
}
