/*
 * Declares the core dependency graph that the rest of the app reads services from, covering
 * storage, preferences, sync, coroutine dispatching and experiment settings, plus one version-name
 * string. It holds no state itself: an implementation supplies every value, and
 * CoreInjector.apiCoreComponent holds the instance in use, which must be assigned before anything
 * reads it.
 */
package com.meldalio.android.objectgraph

import android.content.Context
import android.content.SharedPreferences

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.PointsCalculator
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.util.tracking.experiments.ExperimentsContainer
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.sync.SyncCoordinator

interface ApiCoreComponent {
    val syncCoordinator: SyncCoordinator
    val context: Context
    val userPreferences: UserPreferences
    val coreSharedPreferences: SharedPreferences
    val pumpBasalRepo: PumpBasalRateConfigDAO
    val pointsCalculator: PointsCalculator
    val dataService: DataService
    val dispatcherProvider: DispatcherProvider
    val experimentsContainer: ExperimentsContainer

    fun get3GranularityVersionName(): String
}
