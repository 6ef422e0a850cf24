/*
 * Streams sensor measurements of one type whose startDate lies in a range, sorted oldest first,
 * and re-emits a detached list whenever the matching Realm results change. All flows share one
 * default Realm that is opened at construction and released by close.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.async.coroutine.DispatcherProvider
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LiveSensorMeasurementDAOImpl(private val dispatcherProvider: DispatcherProvider) :
    LiveSensorMeasurementDAO {

    private val realm = Realm.getDefaultInstance()

    override fun betweenFiltered(
        begin: Long,
        end: Long?,
        type: String
    ) = flow<List<RealmSensorMeasurement>> {
        val query = realm.where(RealmSensorMeasurement::class.java).run {
            greaterThanOrEqualTo("startDate", begin)
            // A null end leaves the range open above. Begin is inclusive and end is exclusive.
            lessThan("startDate", end ?: Long.MAX_VALUE)
            equalTo("type", type)

            sort("startDate", Sort.ASCENDING)

            // Only loaded result sets are copied out, so the emitted lists stay readable after the
            // Realm closes. Conflate drops sets the collector has not yet taken.
            findAllAsync().asFlow()
                .filter { it.isLoaded }
                .map { realm.copyFromRealm(it) }
                .conflate()
        }
        query.collect { emit(it) }
    }.flowOn(dispatcherProvider.ui)

    override fun close() {
        realm.close()
    }
}
