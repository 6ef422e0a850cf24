/*
 * Builds the Google Fit entry for the connected-services list and hands connect and disconnect
 * requests to GoogleFitService. getAvailableServices returns one of three results. If the feature
 * flag is off, it returns an empty list. If there is no network, it returns a single OFFLINE
 * entry. Otherwise it returns an entry whose status and last-run time come from the
 * ENABLE_GOOGLE_FIT preference and the stored last sync time. Building that online entry also
 * calls GoogleFitService.connectAndRead when the last sync is more than five minutes old, so an
 * online call can start a data read.
 */
package com.meldalio.logbook.dataimport.connectedservices.googlefit

import android.content.SharedPreferences
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.logbook.ActivityCreator
import com.meldalio.logbook.ActivityLifeCycleHelper
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceProvider
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceSource
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceType
import com.meldalio.logbook.dataimport.connectedservices.ConnectionResult
import rx.Observable

class GoogleFitConnectedServiceProvider(
    private val connectivityUtil: ConnectivityUtil,
    private val userPreferences: UserPreferences,
    private val sharedPreferences: SharedPreferences,
    private val userSettings: UserSettings,
    private val googleFitService: GoogleFitService,
    private val activityLifeCycleHelper: ActivityLifeCycleHelper
) : ConnectedServiceProvider {

    override fun serviceSource() = ConnectedServiceSource.GOOGLE_FIT

    override fun getAvailableServices(): Observable<List<ConnectedService>> {
        if (!userSettings.isFeatureEnabled("F_LOGBOOK_GOOGLE_FIT")) {
            return Observable.just(listOf())
        } else if (isOnline()) {
            return onlineServices
        } else {
            return offlineServices
        }
    }

    private fun isOnline() = connectivityUtil.isConnectedToNetwork

    /**
     * Observable.just receives an entry that is already built, so processConnectedService and any
     * read it starts run when this getter is evaluated, not when the result is subscribed; toList
     * wraps the single entry in a one-element list.
     */
    private val onlineServices: Observable<List<ConnectedService>>
        get() = Observable.just(processConnectedService(createGoogleFitService()))
            .toList()

    private fun createGoogleFitService(): ConnectedService {
        return ConnectedService(
            ConnectedServiceType.GOOGLE_FIT,
            R.string.backendServiceProductGoogleFit,
            null,
            ConnectedServiceSource.GOOGLE_FIT
        )
    }

    private val offlineServices: Observable<List<ConnectedService>>
        get() {
            val googleFitService = createGoogleFitService()
            googleFitService.status = ConnectedService.Status.OFFLINE
            return Observable.just(listOf(googleFitService))
        }

    private fun processConnectedService(service: ConnectedService): ConnectedService {
        // The cast fails with an exception if the stored value is null or not a Boolean; when the
        // value is false the entry keeps the status it was created with.
        val enableGoogleFit = userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT) as Boolean
        if (enableGoogleFit) {
            service.status = ConnectedService.Status.CONNECTED
            val lastSyncTime = sharedPreferences.getLong(
                GoogleFitService.PREF_KEY_LAST_SYNC_TIME,
                -1
            )
            // -1 is the default for "never synced"; in that case lastRunTime keeps the value from
            // the constructor.
            if (lastSyncTime != -1L) {
                service.lastRunTime = lastSyncTime
            }

            // A missing sync time of -1 makes the difference larger than the threshold, so a read
            // always starts. Otherwise, a sync 200,000 ms ago is not above 300,000 and nothing
            // happens, while one 400,000 ms ago triggers connectAndRead.
            if (System.currentTimeMillis() - lastSyncTime > SYNC_TIME_THRESHOLD) {
                googleFitService.connectAndRead()
            }
        }
        return service
    }

    override fun connectService(serviceType: ConnectedServiceType): Observable<ConnectionResult> {
        // The current activity is cast to ActivityCreator, so this fails if no such activity is in
        // front.
        return googleFitService.enable(activityLifeCycleHelper.currentActivity as ActivityCreator)
    }

    /**
     * serviceId is not used, because there is only one Google Fit service to disable.
     */
    override fun disconnectService(serviceId: String): Observable<Unit> {
        return googleFitService.disable()
    }

    companion object {
        /**
         * 5 * 60 * 1000 = 300,000 ms, which is five minutes.
         */
        private val SYNC_TIME_THRESHOLD = 5 * 60 * 1000L
    }
}
