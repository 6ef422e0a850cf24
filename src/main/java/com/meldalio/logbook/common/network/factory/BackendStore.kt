package com.meldalio.logbook.common.network.factory

interface BackendStore {
    /**
     * Nullable, so readers must handle the case where no backend is set.
     */
    var selectedBackend: Backend?
}
