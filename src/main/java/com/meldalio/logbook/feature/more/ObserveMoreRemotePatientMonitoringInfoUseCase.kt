/*
 * Defines an invokable source that streams remote patient monitoring info as a Flow.
 */
package com.meldalio.logbook.feature.more

import kotlinx.coroutines.flow.Flow

interface ObserveMoreRemotePatientMonitoringInfoUseCase {
    operator fun invoke(): Flow<MoreRemotePatientMonitoringInfo>
}
