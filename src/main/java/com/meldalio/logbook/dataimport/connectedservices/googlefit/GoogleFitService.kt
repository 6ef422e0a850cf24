/*
 * Imports Google Fit step counts as local sensor measurements and reports each outcome.
 * Construction injects the dependencies and subscribes to the connector's connection and
 * read-result streams. A successful connection starts a read, and sign-in failures are forwarded
 * to sign-in error observers. Each read result's step points are converted, saved off the main
 * thread, published to resolved-entity observers, and trigger a sync when anything was imported. A
 * last-sync time in SharedPreferences, written after each handled read, sets where the next read
 * window starts.
 */
package com.meldalio.logbook.dataimport.connectedservices.googlefit

import android.content.SharedPreferences
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.meldalio.android.domain.DataSetConverter
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.domain.SensorMeasurement
import com.meldalio.android.domain.SensorMeasurementPersistanceService
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.SensorMeasurementSyncSubject
import com.meldalio.logbook.ActivityCreator
import com.meldalio.logbook.extensions.exception
import com.meldalio.logbook.objectgraph.Injector
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class GoogleFitService {

    @Inject internal lateinit var connector: GoogleFitConnector
    @Inject internal lateinit var persistanceService: SensorMeasurementPersistanceService
    @Inject internal lateinit var dataSetConverter: DataSetConverter<DataPoint, SensorMeasurement>
    @Inject lateinit var userpreferences: UserPreferences
    @Inject internal lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var syncCoordinator: SyncCoordinator

    private val resolvedEntitiesSubject = PublishSubject.create<ResolvedEntities<SensorMeasurement>>()
    private val subscriptions = CompositeSubscription()
    private val signInErrorSubject = PublishSubject.create<Unit>()

    init {
        // Injection must run before subscribeToConnectorEvents, which reads the lateinit
        // connector; in the other order that access would throw.
        Injector.appComponent.inject(this)

        subscribeToConnectorEvents()
    }

    fun getResolvedEntities(): Observable<ResolvedEntities<SensorMeasurement>> = resolvedEntitiesSubject.asObservable()

    fun getSignInErrorObservable(): Observable<Unit> = signInErrorSubject.asObservable()

    fun subscribeToConnectorEvents() {

        subscriptions.add(
            connector.getConnectionResult()
                .subscribe {
                    // Any failure other than the two sign-in codes is dropped with no signal to
                    // observers.
                    if (it.isSuccess) {
                        startReadingData()
                    } else if (it.errorCode == ConnectionResult.SIGN_IN_REQUIRED ||
                        it.errorCode == ConnectionResult.SIGN_IN_FAILED) {
                        signInErrorSubject.onNext(null)
                    }
                })

        subscriptions.add(
            connector.getDataReadResult()
                .subscribe{
                    // The sync time is taken as soon as any read result arrives. It is stored at once
                    // for a read with no steps, and otherwise only after the save succeeds.
                    val syncTime = System.currentTimeMillis()
                    val stepDataSet = it.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
                    // An empty step set skips conversion and saving, but still advances the stored
                    // sync time.
                    if (!stepDataSet.dataPoints.isEmpty()) {
                        val importedMeasurements: List<SensorMeasurement> = dataSetConverter.convert(stepDataSet.dataPoints)

                        persistanceService.save(importedMeasurements)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The time is written only on success, so a failed save leaves the
                                // old value and the next read covers the same span again.
                                sharedPreferences.edit().putLong(PREF_KEY_LAST_SYNC_TIME, syncTime).apply()
                                resolvedEntitiesSubject.onNext(it)
                                // A save that imported nothing still publishes its result but
                                // starts no sync.
                                if (it.importedCount > 0) {
                                    syncCoordinator.sync(SensorMeasurementSyncSubject::class.java)
                                }
                            }, { throwable: Throwable ->
                                exception(persistanceService.javaClass.simpleName, "Failed save task", Exception(throwable))
                            })
                    } else {
                        sharedPreferences.edit().putLong(PREF_KEY_LAST_SYNC_TIME, syncTime).apply()
                    }
                })
    }

    private fun startReadingData() {
        if(connector.isConnected) {
            // With no stored time the default of 1 is used, which the clamp below keeps as the
            // start.
            val lastSyncTime = sharedPreferences.getLong(PREF_KEY_LAST_SYNC_TIME, 1)

            val now = System.currentTimeMillis()
            var startTime = lastSyncTime
            // Going back one day makes each read overlap the last. A stored 1,700,000,000,000
            // gives a start of 1,699,913,600,000; the default 1 gives −86,399,999, which is
            // clamped to 1.
            startTime -= ONE_DAY_MILLISECONDS
            // don't read data older than 1ms after the unix epoch
            if (startTime < 1) {
                startTime = 1
            }
            connector.startReadingData(startTime, now)
        }
    }

    /**
     * When not connected, the read starts later through the connection-result subscription once
     * the connection succeeds.
     */
    fun connectAndRead() {
        if(!connector.isConnected) {
            connector.connect()
        } else {
            startReadingData()
        }
    }

    fun disconnect() {
        connector.disconnect()
    }

    fun signOut(): Observable<Unit> {
        return connector.signOut(false)
    }

    fun disable(): Observable<Unit> {
        // Differs from signOut only in passing true to the connector.
        return connector.signOut(true)
    }

    fun enable(activityCreator: ActivityCreator): Observable<com.meldalio.logbook.dataimport.connectedservices.ConnectionResult> {
        return connector.signIn(activityCreator)
    }

    companion object {
        /**
         * 86,400,000 ms; the Int product fits before widening to Long.
         */
        private const val ONE_DAY_MILLISECONDS: Long = 24 * 60 * 60 * 1000
        const val PREF_KEY_LAST_SYNC_TIME: String = "PREF_KEY_LAST_SYNC_TIME"
    }
}
