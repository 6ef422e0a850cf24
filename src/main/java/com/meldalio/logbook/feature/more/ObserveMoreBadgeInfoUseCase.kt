/*
 * Maps each remote patient monitoring info emission to More badge info, keeping only badge
 * visibility.
 */
package com.meldalio.logbook.feature.more

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveMoreBadgeInfoUseCase(
    private val observeMoreRemotePatientMonitoringInfo: ObserveMoreRemotePatientMonitoringInfoUseCase,
) {

    /**
     * Consecutive MoreBadgeInfo values that compare equal are dropped before reaching collectors.
     */
    operator fun invoke(): Flow<MoreBadgeInfo> = observeMoreRemotePatientMonitoringInfo()
        .map { MoreBadgeInfo(badgeVisible = it.badgeVisible) }
        .distinctUntilChanged()
}
