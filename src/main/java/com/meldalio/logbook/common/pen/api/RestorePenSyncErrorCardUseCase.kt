/*
 * Use case called like a function through invoke, taking and returning nothing.
 */
package com.meldalio.logbook.common.pen.api

interface RestorePenSyncErrorCardUseCase {
    operator fun invoke()
}
