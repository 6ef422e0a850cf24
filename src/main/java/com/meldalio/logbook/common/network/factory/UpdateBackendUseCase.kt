package com.meldalio.logbook.common.network.factory

/**
 * Loads the backend list again and takes the entry with the selected backend's id as the new
 * selection, so configuration changes on the server reach the app. A failed load, or a list without
 * that id, leaves the selection as it is.
 */
class UpdateBackendUseCase(
    private val backendStore: BackendStore,
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
) {

    suspend operator fun invoke(): Result<Backend> =
        getAvailableBackendList(forceRefresh = true).map { backends ->
            val selected = backendStore.selectedBackend
            val updated = backends.firstOrNull { it.id == selected.id } ?: selected
            if (updated != selected) {
                backendStore.selectedBackend = updated
            }
            updated
        }
}
