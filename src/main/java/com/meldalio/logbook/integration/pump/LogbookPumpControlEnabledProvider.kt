/*
 * Publishes whether pump control for the AccuChekInsight pump type is disabled, enabled or enabled
 * but greylisted. It combines the usage setting with a server feature status that is cached in
 * user preferences. The initial value is built lazily from the usage check and the stored status.
 * start() then recomputes the status whenever the enabled setting emits and on a ticker that fires
 * at once and then every 24 hours. The server is asked only when the stored entry is at least 24
 * hours old and the session is authenticated. Even a failed request refreshes the stored
 * timestamp, so the next attempt waits a full period.
 */
package com.meldalio.logbook.integration.pump

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.time.Duration
import java.time.Instant
import com.meldalio.logbook.common.enabledfeature.android.featurestatus.FeatureStatus as LogbookFeatureStatus

@UserScope
class LogbookPumpControlEnabledProvider(
    private val pumpControlUsage: PumpControlUsage,
    private val userFeaturesHttpService: UserFeaturesHttpService,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) : PumpControlEnabledProvider, UserServiceStart {
    companion object {
        /**
         * Serves both as the age at which a stored status expires and as the ticker's period.
         */
        internal val GREY_LISTING_CACHE_DURATION: Duration = Duration.ofHours(24)
    }

    /**
     * The initial value reads the stored status without checking expiry or calling the server.
     * Until start() collects, featureStatus shows only this value.
     */
    private val mutableStateFlow: MutableStateFlow<FeatureStatus> by lazy {
        MutableStateFlow(
            if (pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)) {
                FeatureStatus.Enabled(
                    greyListed = getStoredFeatureStatus().status == LogbookFeatureStatus.GREYLISTED,
                )
            } else {
                FeatureStatus.Disabled
            },
        )
    }

    /**
     * The immediate emit lets combine produce its first result as soon as the enabled flow emits.
     * The loop never ends, so start() stays suspended until its coroutine is cancelled.
     */
    private val ticker: Flow<Unit> = flow {
        emit(Unit)
        while (true) {
            delay(GREY_LISTING_CACHE_DURATION.toMillis())
            emit(Unit)
        }
    }

    private fun getStoredFeatureStatus(): StoredFeatureStatus {
        // If there is no set timestamp, we will treat the featureStatus as expired
        val timestamp =
            (userPreferences.getValue(UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP) as Long?)
                ?.let { Instant.ofEpochMilli(it) }
                ?: Instant.MIN
        // A missing or blank value falls back to ENABLED. A string that names no enum constant
        // makes valueOf throw.
        val status =
            (userPreferences.getValue(UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE) as String?)
                ?.takeIf { it.isNotBlank() }
                ?.let { LogbookFeatureStatus.valueOf(it) }
                ?: LogbookFeatureStatus.ENABLED

        // Example: stored at 10:00 and now 10:00 the next day gives now minus 24h equal to the
        // timestamp, so the entry is expired. At 09:59 it is not.
        val isExpired = CurrentTime.getNowInstant()
            .minus(GREY_LISTING_CACHE_DURATION)
            .isAfterOrEqual(timestamp)

        return StoredFeatureStatus(status, isExpired)
    }

    /**
     * The comparison is inclusive, so an entry exactly one cache duration old counts as expired.
     */
    private fun Instant.isAfterOrEqual(other: Instant): Boolean = compareTo(other) >= 0

    /**
     * Only sets the value; the caller must call save() afterwards.
     */
    private fun setFeatureStatus(preferences: UserPreferences, featureStatus: LogbookFeatureStatus) {
        preferences.setValue(
            key = UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE,
            value = featureStatus.name,
        )
    }

    private fun setFeatureStatusRequestTime(userPreferences: UserPreferences) {
        userPreferences.setValue(
            key = UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP,
            value = CurrentTime.getNowInstant().toEpochMilli(),
        )
    }

    /**
     * Read-only view, so only this class changes the value.
     */
    override val featureStatus: StateFlow<FeatureStatus>
        get() = mutableStateFlow.asStateFlow()

    override suspend fun start() {
        combine(
            pumpControlUsage.enabled
                .map { it.getValue(PumpType.AccuChekInsight) },
            ticker,
        ) { pumpControlEnabled, _ ->
            getFeatureStatus(pumpControlEnabled)
        }.collect { featureStatus ->
            mutableStateFlow.value = when (featureStatus) {
                // GREYLISTED and ENABLED both keep pump control enabled and differ only in the
                // greyListed flag.
                LogbookFeatureStatus.ENABLED -> FeatureStatus.Enabled(
                    greyListed = false,
                )
                LogbookFeatureStatus.GREYLISTED -> FeatureStatus.Enabled(
                    greyListed = true,
                )
                LogbookFeatureStatus.DISABLED -> FeatureStatus.Disabled
            }
        }
    }

    private suspend fun getFeatureStatus(pumpControlEnabled: Boolean): LogbookFeatureStatus {
        // Disabled pump control returns early, without reading preferences or calling the server.
        if (!pumpControlEnabled) return LogbookFeatureStatus.DISABLED

        val storedFeatureStatus = getStoredFeatureStatus()

        // With no authenticated session, an expired entry is still returned as is.
        if (!storedFeatureStatus.isExpired || !userSessionProvider.isAuthenticated) return storedFeatureStatus.status

        // Exceptions from the request and a null body both end up as a failure result.
        val featureStatus = kotlin.runCatching {
            requireNotNull(
                userFeaturesHttpService
                    .featureStatus(EnabledFeature.BT_ACCU_CHEK_INSIGHT.serialized)
                    .body(),
            ).featureStatus
        }
        // Both branches stamp the request time before save(). On failure the previously stored
        // status, or the ENABLED default, is kept.
        return featureStatus.fold(
            onSuccess = {
                setFeatureStatusRequestTime(userPreferences)
                setFeatureStatus(userPreferences, it)

                userPreferences.save()

                it
            },
            onFailure = {
                setFeatureStatusRequestTime(userPreferences)

                userPreferences.save()

                storedFeatureStatus.status
            },
        )
    }

    /**
     * The stored status together with whether its timestamp is at least one cache duration old.
     */
    data class StoredFeatureStatus(
        val status: LogbookFeatureStatus,
        val isExpired: Boolean,
    )
}
