/*
 * Single-operator contract, so a sync use case is called like a function.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

interface SyncDataUseCase {
    operator fun invoke()
}
