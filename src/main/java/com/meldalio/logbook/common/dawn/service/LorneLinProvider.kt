/*
 * Adapts LorneLin to the history sync SyncProvider contract. Each sync call asks lorneLin for a
 * best-effort, serially scheduled sync that accepts data up to three seconds old. It maps the
 * outcome to a success or failure result tagged with a fixed id and name.
 */
package com.meldalio.logbook.common.dawn.service

import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.logbook.common.historysync.FailureBackendSyncResult
import com.meldalio.logbook.common.historysync.SuccessfulBackendSyncResult
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import java.time.Duration
import com.quanoto.rmf.dawn.sync.LorneLin

internal class LorneLinProvider(
    private val lorneLin: LorneLin,
) : SyncProvider {

    /**
     * Returns a success result when lorneLin.sync returns normally. Only
     * CompletenessRequirementFailedException becomes a failure result, and any other exception
     * escapes to the caller.
     */
    override suspend fun sync(): SyncResult {
        return try {
            // The first parameter keeps its default value.
            lorneLin.sync(
                requirement = BestEffort(
                    maxAge = Duration.ofSeconds(3),
                    syncScheduling = SyncScheduling.SERIAL,
                ),
            )
            SuccessfulBackendSyncResult(
                id = ID_SYNC_DAWN,
                lastSuccessfulSync = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
                name = NAME_SYNC_DAWN,
            )
        } catch (e: CompletenessRequirementFailedException) {
            // Keeps the same id and name as the success result, adding the exception's message so
            // the failure can be reported.
            FailureBackendSyncResult(
                id = ID_SYNC_DAWN,
                lastSuccessfulSync = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
                name = NAME_SYNC_DAWN,
                message = e.message,
            )
        }
    }

    /**
     * Fixed identifiers shared by both result kinds.
     */
    companion object {
        const val ID_SYNC_DAWN = "id_sync_dawn"
        const val NAME_SYNC_DAWN = "name_sync_dawn"
    }
}
