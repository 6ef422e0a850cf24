/*
 * Keeps in memory the times of the latest cancelled, failed and successful RPC syncs, and reports
 * them with two feature flags and key availability as one StatusInfo group. Each record method
 * overwrites its own timestamp with the current time, and reset clears all three. The status
 * getter reads every value again on each access, so a recorded time shows on the next read.
 */
package com.meldalio.logbook.feature.appstatus

import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@UserScope
class DefaultRPCStatus(
    private val featureProvider: EnabledFeatureProvider,
    private val keyHolder: KeyHolder,
) : RPCStatus {
    /**
     * Each timestamp stays null until its record method first runs, and again after reset; format
     * shows null as "never".
     */
    private var lastSuccessfulRpcSync: OffsetDateTime? = null
    private var lastFailedRpcSync: OffsetDateTime? = null
    private var lastCancelledRpcSync: OffsetDateTime? = null

    /**
     * Uses the localized medium date-time style, so the text depends on the formatter's locale; a
     * null input skips formatting and gives the literal "never".
     */
    private fun format(dateTime: OffsetDateTime?): String {
        return dateTime
            ?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
            ?: "never"
    }

    /**
     * Builds a new StatusInfo on every read and queries the feature provider and key holder at
     * that moment. Rows are added in a fixed order: the two feature flags, then initialised, then
     * the cancelled, successful and failed times.
     */
    override val status: StatusInfo
        get() = StatusInfo("Additional meter config").apply {
            add(
                KEY_FEATURE_ENABLED,
                featureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC).toString()
            )
            add(
                KEY_PRODUCTION_ENABLED,
                featureProvider.isFeatureEnabled(EnabledFeature.PRODUCTION_DEVICE_TYPE_ALLOWED_RPC).toString()
            )
            // The "initialised" row only reflects whether the key holder reports a provided key.
            add(KEY_INITIALISED, keyHolder.isKeyProvided().toString())
            add(KEY_CANCELLED_SYNC, format(lastCancelledRpcSync))
            add(KEY_SUCCESSFUL_SYNC, format(lastSuccessfulRpcSync))
            add(KEY_FAILED_SYNC, format(lastFailedRpcSync))
        }

    override fun recordCancelledSync() {
        // Only the latest occurrence is kept, so an earlier cancel time is lost. The zoned "now"
        // is turned into an offset time with the same instant and offset.
        lastCancelledRpcSync = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    }

    override fun recordFailedSync() {
        lastFailedRpcSync = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    }

    override fun recordSuccessfulSync() {
        lastSuccessfulRpcSync = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    }

    /**
     * Clears only the sync times; the flag and key rows are read live and are not affected.
     */
    override fun reset() {
        lastSuccessfulRpcSync = null
        lastFailedRpcSync = null
        lastCancelledRpcSync = null
    }

    companion object {
        const val KEY_STATUS_INFO = "Additional meter config"
        const val KEY_FEATURE_ENABLED = "feature enabled"
        const val KEY_PRODUCTION_ENABLED = "production enabled"
        const val KEY_INITIALISED = "initialised"
        const val KEY_CANCELLED_SYNC = "last cancelled sync"
        const val KEY_SUCCESSFUL_SYNC = "last successful sync"
        const val KEY_FAILED_SYNC = "last failed sync"
    }
}
