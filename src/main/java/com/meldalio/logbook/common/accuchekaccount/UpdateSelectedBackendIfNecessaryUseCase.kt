/*
 * Switches the stored selected backend to the one matching a given id, AccuChek account API key or
 * host, but only when the current selection differs in that field. Each overload reads the current
 * selection, compares one field, and only on a mismatch fetches the available list and writes the
 * single match back to the store. Every error becomes a failed Result.
 */
package com.meldalio.logbook.common.accuchekaccount

import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase

public class UpdateSelectedBackendIfNecessaryUseCase(
    private val backendStore: BackendStore,
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
) {

    /**
     * A failure while reading the selection counts as no selection, so the caller goes on to look
     * up a backend.
     */
    private fun getCurrentlySelectedBackend(): Backend? {
        return runCatching {
            backendStore.selectedBackend
        }.getOrNull()
    }

    public suspend operator fun invoke(
        backendId: BackendId,
    ): Result<Unit> = runCatching {
        val currentlySelectedBackend = getCurrentlySelectedBackend()

        if (currentlySelectedBackend?.id != backendId) {
            // single throws if no backend or more than one backend matches. runCatching turns that
            // into a failed Result, and the store is left unchanged.
            val backend = getAvailableBackendList().getOrThrow().single {
                it.id == backendId
            }

            backendStore.selectedBackend = backend
        }
    }

    public suspend operator fun invoke(
        apiKey: BackendHttpConfiguration.AccuChekAccountApiKey?,
    ): Result<Unit> = runCatching {
        // A null key returns success without touching the store.
        if (apiKey != null) {
            val currentlySelectedBackend = getCurrentlySelectedBackend()
            val currentApiKey = currentlySelectedBackend?.accuChekAccountConfiguration?.apiKey
            if (currentApiKey != apiKey) {
                val backend = getAvailableBackendList().getOrThrow().single {
                    it.accuChekAccountConfiguration.apiKey == apiKey
                }

                backendStore.selectedBackend = backend
            }
        }
    }

    public suspend operator fun invoke(
        host: BackendHttpConfiguration.Host,
    ): Result<Unit> = runCatching {
        val currentlySelectedBackend = getCurrentlySelectedBackend()
        val currentHost = currentlySelectedBackend?.meldaLioConfiguration?.host
        // If the selected backend already uses this host, nothing is fetched or written.
        if (currentHost != host) {
            val backend = getAvailableBackendList().getOrThrow().single {
                it.meldaLioConfiguration.host == host
            }

            backendStore.selectedBackend = backend
        }
    }
}
