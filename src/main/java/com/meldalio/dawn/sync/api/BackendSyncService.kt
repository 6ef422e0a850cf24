package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * The [BackendSyncService] is describes the connectivity and interaction between the client and a backend.
 *
 */
public interface BackendSyncService {

    /**
     * Returns a [BackendStatePage] containing all the changes between the provided changes and the specified time range.
     *
     * @throws BackendException The [BackendSyncService] might decide to throw [BackendException]'s and signal problems to the client depending on the provided [TimeRange] and [ChangeIndex].
     *
     */
    @Throws(BackendException::class)
    public suspend fun pullChanges(timeRange: TimeRange, lastClientChangeIndex: ChangeIndex): BackendStatePage

    /**
     * Returns a [ClientChangesPageResult] containing the results of applying the client changes between client and backend.
     *
     * @throws BackendException The [pushChanges] might decide to throw [BackendException]'s and signal problems to the client.
     *
     */
    @Throws(BackendException::class)
    public suspend fun pushChanges(page: ClientStatePage): ClientChangesPageResult
}
