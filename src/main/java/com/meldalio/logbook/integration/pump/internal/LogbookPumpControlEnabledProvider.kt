/*
 * Publishes whether pump control for the Accu-Chek Insight pump is disabled, enabled, or enabled
 * but greylisted, as a StateFlow for the pump-control layer. The first value comes from local
 * usage settings plus a server status cached in user preferences, with no network call. start then
 * combines usage changes with a 24-hour ticker, and on each emission re-reads the cache and
 * refreshes it from the server when it has expired and the user is authenticated. Each fetch
 * attempt, successful or not, stamps the cache time.
 */
package com.meldalio.logbook.integration.pump.internal

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.enabledfeature.android.featurestatus.FeatureStatus as LogbookFeatureStatus
import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class LogbookPumpControlEnabledProvider @Inject constructor(
    private val pumpControlUsage: PumpControlUsage,
    private val userFeaturesHttpService: UserFeaturesHttpService,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) : PumpControlEnabledProvider, AppService {

    /**
     * Each read wraps the same lazy flow, so the first read of featureStatus computes the initial
     * value from preferences on the calling thread.
     */
    override val featureStatus: StateFlow<FeatureStatus> get() = mutableStateFlow.asStateFlow()

    /**
     * The initial value ignores cache expiry. It reports greylisted only when the stored status is
     * exactly GREYLISTED.
     */
    private val mutableStateFlow: MutableStateFlow<FeatureStatus> by lazy {
        val isEnabledForInsight = pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)

        MutableStateFlow(
            if (isEnabledForInsight)
                (FeatureStatus.Enabled(isGreylisted = getStoredFeatureStatus().status == LogbookFeatureStatus.GREYLISTED))
            else
                FeatureStatus.Disabled,
        )
    }

    /**
     * Emits before the first delay, so combine produces a status as soon as the usage flow emits.
     * Because the ticker never completes, the collect in start keeps running.
     */
    private val ticker: Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(GREY_LISTING_CACHE_DURATION.toMillis())
        }
    }

    override suspend fun start() {
        // Map.getValue throws if the usage map has no Insight entry. Any change to the usage map,
        // or any tick, re-runs getFeatureStatus.
        pumpControlUsage.enabled.map { it.getValue(PumpType.AccuChekInsight) }.combine(
            ticker,
        ) { isEnabledForInsight, _ ->
            getFeatureStatus(isEnabledForInsight)
        }.collect { featureStatus ->
            mutableStateFlow.value = when (featureStatus) {
                LogbookFeatureStatus.ENABLED -> FeatureStatus.Enabled(isGreylisted = false)
                LogbookFeatureStatus.GREYLISTED -> FeatureStatus.Enabled(isGreylisted = true)
                LogbookFeatureStatus.DISABLED -> FeatureStatus.Disabled
            }
        }
    }

    private fun UserPreferences.setFeatureStatusRequestTime() = setValue(
        UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP,
        CurrentTime.getNowInstant().toEpochMilli(),
    )

    private fun UserPreferences.setFeatureStatus(featureStatus: LogbookFeatureStatus) = setValue(
        UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE,
        featureStatus.name,
    )

    private suspend fun getFeatureStatus(isEnabledForInsight: Boolean): LogbookFeatureStatus {
        if (!isEnabledForInsight) {
            return LogbookFeatureStatus.DISABLED
        }
        val storedFeatureStatus = getStoredFeatureStatus()

        // The server is asked only when the cache has expired and a session is authenticated.
        // Otherwise the stored status is returned unchanged.
        return if (storedFeatureStatus.isExpired && userSessionProvider.isAuthenticated) {
            // A null response body fails requireNotNull and is handled as a failed request.
            val featureStatusResult = runCatching {
                requireNotNull(
                    userFeaturesHttpService
                        .featureStatus(EnabledFeature.BT_ACCU_CHEK_INSIGHT.serialized)
                        .body(),
                ).featureStatus
            }
            if (featureStatusResult.isSuccess) {
                val featureStatus = featureStatusResult.getOrThrow()
                userPreferences.setFeatureStatusRequestTime()
                userPreferences.setFeatureStatus(featureStatus)
                // The timestamp and the status are both set before one save, so they are persisted
                // together.
                userPreferences.save()

                featureStatus
            } else {
                // Remember the attempt so the request is not retried before the cache expires again
                userPreferences.setFeatureStatusRequestTime()
                userPreferences.save()

                // After a failure, the last stored status stays in effect until the next expiry.
                storedFeatureStatus.status
            }
        } else {
            storedFeatureStatus.status
        }
    }

    /**
     * A missing timestamp becomes Instant.MIN, which always counts as expired. A missing or blank
     * name defaults to ENABLED. A name that matches no enum constant makes valueOf throw.
     */
    private fun getStoredFeatureStatus(): StoredFeatureStatus {
        val featureStatusTimestampMillis: Long? =
            userPreferences.getValue(UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP)
        val featureStatusTimestamp =
            if (featureStatusTimestampMillis != null) {
                Instant.ofEpochMilli(featureStatusTimestampMillis)
            } else {
                Instant.MIN
            }

        val featureStatusName: String? =
            userPreferences.getValue(UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE)
        val featureStatus =
            if (featureStatusName.isNullOrBlank()) {
                LogbookFeatureStatus.ENABLED
            } else {
                LogbookFeatureStatus.valueOf(featureStatusName)
            }
        // Example: with a stamp of 10:00 on day 1, the cache is expired at 10:00 on day 2, since
        // now minus 24h equals the stamp, but not at 09:59.
        val isExpired =
            CurrentTime.getNowInstant()
                .minus(GREY_LISTING_CACHE_DURATION)
                .isAfterOrEqual(featureStatusTimestamp)

        return StoredFeatureStatus(featureStatus, isExpired)
    }

    private fun Instant.isAfterOrEqual(other: Instant) = this >= other

    companion object {
        /**
         * Serves both as the cache lifetime and as the ticker period.
         */
        internal val GREY_LISTING_CACHE_DURATION: Duration = Duration.ofHours(24)
    }

    data class StoredFeatureStatus(val status: LogbookFeatureStatus, val isExpired: Boolean)
}
