/*
 * Helpers for DcdHandshake: checkAvailable turns a missing internal value into an
 * IllegalStateException, and throwDestroyResultExceptionsIfFailed rethrows cleanup failures as
 * suppressed exceptions.
 */
@file:JvmName("DcdHandshakeKt")

package com.meldalio.bluecandy.service.acs.crypto.handshake

internal fun <T : Any> checkAvailable(value: T?): T =
    value ?: error(
        "Expected value is not available. " +
            "Internal development error in acs-crypto module."
    )

@Suppress("ThrowsCount")
internal fun throwDestroyResultExceptionsIfFailed(
    parentThrowable: Throwable?,
    destroyResults: List<Result<Unit>>,
) {
    // If every result succeeded, this returns even when parentThrowable is set, and the caller
    // throws the parent itself.
    if (destroyResults.any { it.isFailure }) {
        // With a parent, cleanup errors attach to it so the original cause stays primary.
        val destroyException = parentThrowable
            ?: IllegalStateException("One or more errors occurred during destruction of sensitive data.")

        destroyResults
            .mapNotNull { it.exceptionOrNull() }
            .forEach { destroyException.addSuppressed(it) }

        throw destroyException
    }
}
