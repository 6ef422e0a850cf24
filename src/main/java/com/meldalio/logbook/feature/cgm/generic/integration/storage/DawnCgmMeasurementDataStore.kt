/*
 * Provides CGM measurements between two instants by delegating to the measurements data service,
 * with one instance per user scope.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.common.user.userscope.di.UserScope
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@UserScope
class DawnCgmMeasurementDataStore(
    private val dawnCgmMeasurementsDataService: DawnCgmMeasurementsDataService,
) : CgmMeasurementDataStore {

    // Re-emits every list of measurements from the service's flow.
    override fun between(since: Instant, until: Instant?): Flow<List<CgmMeasurement>> = flow {
        // The service is queried only when the returned flow is collected, and each new collection
        // calls between again; a null until is passed on unchanged.
        dawnCgmMeasurementsDataService
            .between(since, until)
            .collect { emit(it) }
    }
}
